package com;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes data through the cipher in fixed chunks as it is written and sends each result straight
 * to out, so nothing is held back between writes.
 */
public final class EncryptingOutputStream extends OutputStream {
    public final NativeGCMCipher cipher;
    public final int chunkSize;
    public boolean closed = false;
    public final byte[] buffer;
    public final byte[] outBuffer;
    public final OutputStream out;

    public EncryptingOutputStream(SinkOutputStream sink, NativeGCMCipher nativeGCMCipher, int bufferSize) {
        this.out = sink;
        this.cipher = nativeGCMCipher;
        this.buffer = new byte[bufferSize];
        int blockSize = nativeGCMCipher.getCipherBlockSize();
        // outBuffer is 256 bytes larger than the cipher's block size, so chunkSize is always 256 whatever it
        // gives; for example, 16 gives a 272-byte outBuffer.
        byte[] chunk = new byte[blockSize + 256];
        this.chunkSize = chunk.length - blockSize;
        this.outBuffer = chunk;
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] data, int offset, int length) throws IOException {
        // Rejects ranges that run past the end of data.
        if (data.length < offset + length) {
            throw new ArrayIndexOutOfBoundsException(offset + length);
        }
        int size = this.chunkSize;
        // For example, length 600 gives 2 full chunks of 256 and a rest of 88; length 0 writes
        // nothing.
        int fullChunks = length / size;
        int rest = length % size;
        for (int n = 0; n < fullChunks; n++) {
            // outBuffer is reused for every chunk; only the length update returns is written.
            this.out.write(this.outBuffer, 0, this.cipher.update(data, offset, this.chunkSize, this.outBuffer, 0));
            offset += size;
        }
        if (rest > 0) {
            this.out.write(this.outBuffer, 0, this.cipher.update(data, offset, rest, this.outBuffer, 0));
        }
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            byte[] bytes = this.buffer;
            NativeGCMCipher nativeGCMCipher = this.cipher;
            // A second close skips this final step but still closes out.
            if (!this.closed) {
                this.closed = true;
                try {
                    nativeGCMCipher.encryptFinal(bytes, bytes.length);
                    // The whole buffer, bufferSize bytes, is written once encryptFinal has filled it.
                    outputStream.write(bytes);
                } finally {
                    // destroy runs even if encryptFinal or the write throws; the outer finally closes out in
                    // every case.
                    nativeGCMCipher.destroy();
                }
            }
        } finally {
            outputStream.close();
        }
    }
}
