package image;

import i2.a0_2;
import i2.n_2;
import i2.o_2;
import i2.p_2;
import i2.r_2;

import java.io.EOFException;
import java.io.InterruptedIOException;

import s1.d0_2;
import s1.d_2;
import s1.s_2;
import s1.v_2;
import s1.z_2;

/**
 * Wraps a single a0_2 delegate: type 1 configures it for image/png and any other value for
 * image/bmp. Every method forwards to the delegate except a() and b().
 */
public final class ImageExtractor implements n_2 {

    public final a0_2 delegate;

    public final int type;

    public ImageExtractor(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.delegate = new a0_2("image/png", 35152, 2);
                break;
            default:
                this.delegate = new a0_2("image/bmp", 16973, 2);
        }

    }

    @Override
    public final int f(o_2 input, r_2 position) throws EOFException, InterruptedIOException, s1.a_2, d0_2, d_2, s_2, v_2, z_2 {
        int i = this.type;
        a0_2 delegate = this.delegate;

        return switch (i) {
            case 1 -> delegate.f(input, position);
            default -> delegate.f(input, position);
        };
    }


    @Override
    public final boolean l(o_2 input) throws EOFException, InterruptedIOException, s1.a_2, d0_2, d_2, s_2, v_2, z_2 {
        int i = this.type;
        a0_2 delegate = this.delegate;

        return switch (i) {
            case 1 -> delegate.l(input);
            default -> delegate.l(input);
        };
    }


    @Override
    public final void a() {

    }


    @Override
    public final void e(long position, long timeUs) {
        int i = this.type;
        a0_2 delegate = this.delegate;
        switch (i) {
            case 1 -> delegate.e(position, timeUs);
            default -> delegate.e(position, timeUs);
        }
    }


    @Override
    public final void c(p_2 output) {
        int i = this.type;
        a0_2 delegate = this.delegate;
        switch (i) {
            case 1 -> delegate.c(output);
            default -> delegate.c(output);
        }
    }


    @Override
    public final n_2 b() {
        // Returns the wrapper itself, not the delegate.
        return this;
    }
}
