package app.ads;

import u4.r;

/**
 * Video callback that does nothing.
 */
public final class EmptyAdCallback extends r.a_2 {
    public EmptyAdCallback() {
        super();
    }

    /**
     * Empty body, so registering this callback adds no behavior.
     */
    @Override
    public final void a() {

    }
}
