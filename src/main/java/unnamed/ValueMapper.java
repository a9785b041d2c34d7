/*
 * Each instance performs one fixed conversion. The conversions include rebuilding a selection
 * holder from a saved list, checking night mode from Resources, and computing how much text to
 * delete around the cursor. Others rebuild a scroller state, convert between Vector1 and plain
 * numbers or DistanceValue, and pack or unpack pairs of floats into a 64-bit wrapper. Several
 * cases only check the argument's type and return Unit.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that picks one conversion by the byte in kind. Codes 0 to 28 have their own case; any
 * other value falls into the default, which packs a Vector2 into a PackedPoint.
 */
public final class ValueMapper implements Function1 {
    /**
     * Set once in the constructor; it decides which case every call takes.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Stays null when a text case finds nothing to delete, and null is then what that case
        // returns.
        Object result = null;
        switch (this.kind) {
            case 0: {
                // The saved list holds: index 0, the saved selectables; index 1, the start offset;
                // indexes 2 and 3, the start id and direction name; indexes 4 to 6, the end
                // offset, id and direction name; index 7, the handles-crossed flag.
                List list = (List) obj;
                SelectionHolder holder = new SelectionHolder();
                List saved = (List) list.get(0);
                SaverSpec saver = SelectableItem.SAVER;
                int size = saved.size();
                ArrayList restored = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Entries that restore to null are dropped, so restored can be shorter than
                    // saved.
                    SelectableItem item = (SelectableItem) ((Function1) saver.restore).invoke(saved.get(i));
                    if (item != null) {
                        restored.add(item);
                    }
                }
                holder.selectables.setValue(restored);
                Object startOffset = list.get(1);
                // a selection was only saved when its start offset is present
                if (startOffset instanceof Integer) {
                    long startId = (Long) list.get(2);
                    String startDirectionName = (String) list.get(3);
                    int endOffset = (Integer) list.get(4);
                    long endId = (Long) list.get(5);
                    String endDirectionName = (String) list.get(6);
                    boolean handlesCrossed = (Boolean) list.get(7);
                    // valueOf throws if a saved direction name matches no AnchorDirection
                    // constant.
                    AnchorDirection startDirection = AnchorDirection.valueOf(startDirectionName);
                    AnchorDirection endDirection = AnchorDirection.valueOf(endDirectionName);
                    SelectionAnchor start = new SelectionAnchor(startDirection, (Integer) startOffset, startId);
                    SelectionAnchor end = new SelectionAnchor(endDirection, endOffset, endId);
                    holder.selection.setValue(new Selection(start, end, handlesCrossed));
                }
                return holder;
            }
            case 1: {
                // Cases 1, 2, 14 and 15 to 18 only cast their argument and return Unit, so an
                // argument of the wrong type throws ClassCastException.
                DrawingScope drawEvent = (DrawingScope) obj;
                return unit;
            }
            case 2: {
                PlacementScope placementEvent = (PlacementScope) obj;
                return unit;
            }
            case 3:
                ((Effects.Scope) obj).getClass();
                return unit;
            case 4: {
                PropertyReceiver receiver = (PropertyReceiver) obj;
                PropertyKey key = PropertyKeys.FLAG;
                // Sets FLAG to true on the receiver, whatever it held before.
                receiver.set(key, Boolean.TRUE);
                return unit;
            }
            case 5: {
                Resources resources = (Resources) obj;
                // UI_MODE_NIGHT_MASK is the night-mode mask of uiMode (0x30) and UI_MODE_NIGHT_YES is its "night yes" value, so
                // this is true only when night mode is on.
                return Boolean.valueOf((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
            }
            case 6:
                ((Integer) obj).getClass();
                return Placeholder.INSTANCE;
            case 7: {
                TextEditState state = (TextEditState) obj;
                String text = state.buffer.text;
                // the cursor is packed into the low 32 bits of the selection
                int cursor = (int) (state.selection & 0xffffffffL);
                int previousOffset;
                // With the cursor at 0 there is nothing before it, so previousOffset stays -1 and
                // the case returns null.
                if (cursor > 0) {
                    TextSegmenter segmenter = TextBoundaries.currentSegmenter();
                    previousOffset = segmenter == null ? -1 : segmenter.previousBoundary(text, cursor - 1);
                    // fall back to the previous code point when no boundary is found
                    if (previousOffset < 0) {
                        previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                    }
                } else {
                    previousOffset = -1;
                }
                if (previousOffset != -1) {
                    // The deletion covers the span from the boundary up to the cursor. For
                    // example, cursor 5 with the boundary at 3 gives DeleteAroundCursor(2, 0).
                    result = new DeleteAroundCursor((int) (state.selection & 0xffffffffL) - previousOffset, 0);
                }
                return result;
            }
            case 8: {
                TextEditState state = (TextEditState) obj;
                String text = state.buffer.text;
                // -1 means there is no next character. For example, cursor 2 with the next offset
                // at 3 gives DeleteAroundCursor(0, 1).
                int nextOffset = TextBoundaries.nextCharOffset((int) (state.selection & 0xffffffffL), text);
                if (nextOffset != -1) {
                    result = new DeleteAroundCursor(0, nextOffset - (int) (state.selection & 0xffffffffL));
                }
                return result;
            }
            case 9: {
                TextEditState state = (TextEditState) obj;
                // Cases 9 to 12 work the same way: a null offset gives null. The word-back and
                // line-start cases delete before the cursor, and the word-forward and line-end
                // cases delete after it.
                Number offset = state.previousWordOffset();
                if (offset != null) {
                    result = new DeleteAroundCursor((int) (state.selection & 0xffffffffL) - offset.intValue(), 0);
                }
                return result;
            }
            case 10: {
                TextEditState state = (TextEditState) obj;
                Number offset = state.nextWordOffset();
                if (offset != null) {
                    result = new DeleteAroundCursor(0, offset.intValue() - (int) (state.selection & 0xffffffffL));
                }
                return result;
            }
            case 11: {
                TextEditState state = (TextEditState) obj;
                Number offset = state.lineStartOffset();
                if (offset != null) {
                    result = new DeleteAroundCursor((int) (state.selection & 0xffffffffL) - offset.intValue(), 0);
                }
                return result;
            }
            case 12: {
                TextEditState state = (TextEditState) obj;
                Number offset = state.lineEndOffset();
                if (offset != null) {
                    result = new DeleteAroundCursor(0, offset.intValue() - (int) (state.selection & 0xffffffffL));
                }
                return result;
            }
            case 13: {
                List list = (List) obj;
                // Index 1 set to true means vertical; index 0 holds the offset as a Float.
                ScrollOrientation axis = ((Boolean) list.get(1)).booleanValue() ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
                float offset = (Float) list.get(0);
                return new ScrollerState(axis, offset);
            }
            case 14: {
                TextLayoutEvent textLayoutEvent = (TextLayoutEvent) obj;
                return unit;
            }
            case 15:
            case 17: {
                List list = (List) obj;
                return unit;
            }
            case 16:
            case 18: {
                FocusStateKind focusChange = (FocusStateKind) obj;
                return unit;
            }
            case 19:
                return new Vector1((Float) obj);
            case 20:
                return new Vector1((float) ((Integer) obj).intValue());
            case 21:
                // The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
                return (int) ((Vector1) obj).value;
            case 22:
                return new Vector1(((DistanceValue) obj).value);
            case 23:
                return new DistanceValue(((Vector1) obj).value);
            case 24: {
                PackedOffset packedOffset = (PackedOffset) obj;
                // The high 32 bits hold the first float and the low 32 bits the second. Raw bits
                // are used, so this is an exact inverse of case 25.
                return new Vector2(Float.intBitsToFloat((int) (packedOffset.packed >> 32)), Float.intBitsToFloat((int) (packedOffset.packed & 0xffffffffL)));
            }
            case 25: {
                Vector2 vector = (Vector2) obj;
                // The mask is needed because a negative int widens with its sign: without it, a
                // second value of -1.0f would fill the high 32 bits with ones and erase the first
                // float.
                return new PackedOffset((long) Float.floatToRawIntBits(vector.first) << 32 | Float.floatToRawIntBits(vector.second) & 0xffffffffL);
            }
            case 26: {
                PackedSize packedSize = (PackedSize) obj;
                return new Vector2(Float.intBitsToFloat((int) (packedSize.packed >> 32)), Float.intBitsToFloat((int) (packedSize.packed & 0xffffffffL)));
            }
            case 27: {
                Vector2 vector = (Vector2) obj;
                // Same packing as case 25, so case 26 unpacks it exactly.
                return new PackedSize((long) Float.floatToRawIntBits(vector.first) << 32 | Float.floatToRawIntBits(vector.second) & 0xffffffffL);
            }
            case 28: {
                PackedPoint packedPoint = (PackedPoint) obj;
                return new Vector2(Float.intBitsToFloat((int) (packedPoint.packed >> 32)), Float.intBitsToFloat((int) (packedPoint.packed & 0xffffffffL)));
            }
            default: {
                Vector2 vector = (Vector2) obj;
                // Any kind above 28 lands here, including the case-28 counterpart, which packs
                // into a PackedPoint the same way case 25 packs into a PackedOffset.
                return new PackedPoint((long) Float.floatToRawIntBits(vector.first) << 32 | Float.floatToRawIntBits(vector.second) & 0xffffffffL);
            }
        }
    }

    public ValueMapper(byte kind) {
        this.kind = kind;
    }
}
