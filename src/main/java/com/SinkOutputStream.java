package com;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/** Writes through to the stream it wraps; closing it closes that stream. */
public class SinkOutputStream extends FilterOutputStream {
    public SinkOutputStream(OutputStream out) {
        super(out);
    }
}
