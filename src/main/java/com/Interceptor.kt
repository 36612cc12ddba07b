package com

// Observes or rewrites a call's requests and responses.
interface Interceptor
