/*
 * Applies one zoom-and-pan step. The value from g() is multiplied by zoomChange, clamped to 1..5
 * and written back with h. The stored offset is combined with pan and clamped to half the extra
 * size gained by zooming. Container size and offset each pack two 32-bit halves into one long,
 * with the first coordinate in the high half.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import s0.b1_2;
import s0.l2_2;
import s0.x0_2;

public final class ZoomGesture implements Function3 {
    public final b1_2 scale;
    public final x0_2 containerSize;
    public final x0_2 offset;

    public ZoomGesture(b1_2 scale, x0_2 containerSize, x0_2 offset) {
        this.scale = scale;
        this.containerSize = containerSize;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float zoomChange = (Float) obj;
        k1.b_2 pan = (k1.b_2) obj2;
        ((Float) obj3).getClass();
        b1_2 zoomController = this.scale;
        float scale = RangesKt.coerceIn(zoomController.g() * zoomChange, 1.0F, 5.0F);
        l2_2 sizeState = this.containerSize;
        // Width comes from the high 32 bits and height from the low 32 bits, read as ints.
        // Example: width 1000 at scale 3 gives maxX = 1000 * 2 / 2 = 1000.
        float width = (int) (((a3.l_2) sizeState.getValue()).a >> 32);
        float extraScale = scale - 1.0F;
        float maxX = width * extraScale / 2.0F;
        float maxY = (int) (((a3.l_2) sizeState.getValue()).a & 0xffffffffL) * extraScale / 2.0F;
        x0_2 offsetState = this.offset;
        long packedOffset;
        // At scale 1 the offset resets to zero, since both bounds are zero there anyway.
        if (scale == 1.0F) {
            packedOffset = 0L;
        } else {
            packedOffset = k1.b_2.f(((k1.b_2) offsetState.getValue()).a, pan.a);
        }
        zoomController.h(scale);
        // Keep the panned content inside the scaled bounds
        float clampedX = RangesKt.coerceIn(Float.intBitsToFloat((int) (packedOffset >> 32)), -maxX, maxX);
        float clampedY = RangesKt.coerceIn(Float.intBitsToFloat((int) (packedOffset & 0xffffffffL)), -maxY, maxY);
        long xBits = Float.floatToRawIntBits(clampedX);
        long packed = Float.floatToRawIntBits(clampedY) & 0xffffffffL | xBits << 32;
        offsetState.setValue(new k1.b_2(packed));
        return Unit.INSTANCE;
    }
}
