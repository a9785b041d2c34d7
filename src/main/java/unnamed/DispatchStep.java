/*
 * Function1 that carries one long payload and a mode byte, and the mode picks what it does with
 * its argument. Mode 0 builds a radius-based draw step whose color comes from the payload. Mode 1
 * runs a pending callback with the payload and resumes its continuation with the outcome. Any
 * other mode stores a cursor SelectionHandleInfo built from the payload on a property receiver.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DispatchStep implements Function1 {

    public final byte mode;
    public final long payload;

    public DispatchStep(long payload, byte mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                DrawCacheScope scope = (DrawCacheScope) obj;
                // The high 32 bits of the packed size hold a float, and half of it becomes the
                // radius; for example, 80f gives a radius of 40f.
                float radius = Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) / 2f;
                DrawCacheEntry entry = DrawCacheEntry.handleImage(scope, radius);
                ColorStep colorStep = new ColorStep(payload, 5);
                return scope.drawWith(new RadiusDrawStep(radius, entry, colorStep));
            }
            case 1: {
                PendingInvocation call = (PendingInvocation) obj;
                Function1 callback = call.callback;
                // When either the callback or the sink is null, nothing runs and nothing is
                // resumed, yet Unit is still returned.
                if (callback != null) {
                    Continuation sink = call.sink;
                    if (sink != null) {
                        Object result;
                        try {
                            // Any Throwable is captured as a Result.Failure and handed to the sink
                            // instead of propagating.
                            result = callback.invoke(payload);
                        } catch (Throwable th) {
                            result = new Result.Failure(th);
                        }
                        sink.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                PropertyReceiver receiver = (PropertyReceiver) obj;
                PropertyKey key = PropertyKeys.HANDLE_INFO;
                SelectionHandleInfo info = new SelectionHandleInfo(HandleType.Cursor, payload, HandleAnchor.Middle, true);
                receiver.set(key, info);
                return Unit.INSTANCE;
            }
        }
    }
}
