package com

// Remembers the routes that failed, one per client config.
class RouteDatabase
