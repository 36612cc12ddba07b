package com

// Runs the client's calls; nothing in the app queues any yet, so it holds no state.
class Dispatcher
