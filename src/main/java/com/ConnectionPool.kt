package com

// Keeps up to maxIdleConnections idle connections for reuse.
class ConnectionPool(val maxIdleConnections: Int)
