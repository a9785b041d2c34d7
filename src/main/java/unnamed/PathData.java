/*
 * Turns path command text into a list of path nodes, using the float buffer of a PathData instance
 * as scratch storage for the numbers read. It first trims the text, then finds each command letter
 * and reads the numbers that follow it through FloatParser. Those numbers are grouped by the arity
 * of the command into node objects. A shared instance with a fixed nine-value array also exists,
 * and its toString gives its name.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.PathNode.*;

public final class PathData {
    // Bradford chromatic adaptation matrix
    public static final PathData DEFAULT = new PathData(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * Set to 0 by the array constructor and to 1 by the no-arg constructor; it changes only what
     * toString returns.
     */
    public final byte mode;
    /**
     * Scratch buffer that parse overwrites and may swap for a larger copy, so values from an
     * earlier call do not survive.
     */
    public float[] data;

    public PathData(float[] values) {
        this.mode = 0;
        this.data = values;
    }

    /**
     * Returns the nodes in text order. Empty or all-blank text yields an empty list.
     */
    public static ArrayList parse(PathData state, String value) {
        ArrayList commands = new ArrayList();
        int length = value.length();
        int start;
        // Characters with codes up to 32, meaning the space and control characters, are trimmed
        // from both ends.
        for (start = 0; start < length && Intrinsics.compare(value.charAt(start), 32) <= 0; start++) {
        }
        while (length > start && Intrinsics.compare(value.charAt(length - 1), 32) <= 0) {
            length--;
        }
        int count = 0;
        while (start < length) {
            int index;
            char symbol;
            // Skip to the next command letter; 'e' belongs to number exponents
            while (true) {
                index = start + 1;
                symbol = value.charAt(start);
                // OR-ing with 0x20 lowercases ASCII letters, and the product is at most zero only
                // for 'a'..'z'. For 'M', 109 gives (-13)*12 < 0, so it is a command. For '1', 49
                // gives (-73)*(-48) > 0, so it is skipped.
                int code = symbol | 0x20;
                if ((code - 122) * (code - 97) <= 0 && code != 101) {
                    break;
                }
                // Text with no letter left is marked with '\0', so no node is added and the loop
                // ends.
                if (index >= length) {
                    symbol = '\0';
                    break;
                }
                start = index;
            }
            if (symbol != '\0') {
                int code = symbol | 0x20;
                // Close commands take no numbers, so number reading is skipped; the stale count is
                // not used by the Z case.
                if (code != 122) {
                    while (index < length && Intrinsics.compare(value.charAt(index), 32) <= 0) {
                        index++;
                    }
                    boolean isArc = code == 97;
                    count = 0;
                    while (true) {
                        long parsed;
                        // Arc flags, the 4th and 5th value of every arc, are read as single characters
                        if (isArc && 3 <= count % 7 && count % 7 < 5) {
                            parsed = FloatParser.nextFloat(value, index, Math.min(index + 1, length));
                        } else {
                            parsed = FloatParser.nextFloat(value, index, length);
                        }
                        // The parser packs its result: the high 32 bits hold the index after the
                        // number, and the low 32 bits hold the float bits, which are NaN when no
                        // number was found.
                        index = (int) (parsed >>> 32);
                        float number = Float.intBitsToFloat((int) (parsed & 0xFFFFFFFFL));
                        if (!Float.isNaN(number)) {
                            float[] values = state.data;
                            int next = count + 1;
                            values[count] = number;
                            // The buffer grows as soon as its last slot is filled; for example, a
                            // full 9-slot buffer is copied into one of 18, so the next write
                            // always fits.
                            if (next >= values.length) {
                                float[] copy = new float[next << 1];
                                state.data = copy;
                                System.arraycopy(values, 0, copy, 0, values.length);
                            }
                            count = next;
                        }
                        // Spaces, control characters and commas between numbers are all skipped.
                        while (index < length && (Intrinsics.compare(value.charAt(index), 32) <= 0 || value.charAt(index) == ',')) {
                            index += 1;
                        }
                        // Reading stops at the end of the text or at the first thing that is not a
                        // number, such as the next command letter.
                        if (index >= length || Float.isNaN(number)) {
                            break;
                        }
                    }
                }
                // Each case takes values in groups of the command's size and drops an incomplete
                // tail; for example, 'L' with 5 values gives two LineToNodes and ignores the
                // fifth.
                float[] values = state.data;
                switch (symbol) {
                    case 'A':
                        for (int i = 0, upper = count - 7; i <= upper; i += 7) {
                            // Any nonzero flag value counts as true.
                            commands.add(new ArcToNode(values[i], values[i + 1], values[i + 2], Float.compare(values[i + 3], 0.0f) != 0, Float.compare(values[i + 4], 0.0f) != 0, values[i + 5], values[i + 6]));
                        }
                        break;
                    case 'C':
                        for (int i = 0, upper = count - 6; i <= upper; i += 6) {
                            commands.add(new CurveToNode(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
                        }
                        break;
                    case 'H':
                        for (int i = 0, upper = count - 1; i <= upper; i++) {
                            commands.add(new HorizontalToNode(values[i]));
                        }
                        break;
                    case 'L':
                        for (int i = 0, upper = count - 2; i <= upper; i += 2) {
                            commands.add(new LineToNode(values[i], values[i + 1]));
                        }
                        break;
                    // The first pair becomes the move, and each further pair becomes a line, as in
                    // "M 0 0 10 10". Fewer than two values add nothing.
                    case 'M': {
                        int upper = count - 2;
                        if (upper >= 0) {
                            commands.add(new MoveToNode(values[0], values[1]));
                            for (int i = 2; i <= upper; i += 2) {
                                commands.add(new LineToNode(values[i], values[i + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q':
                        for (int i = 0, upper = count - 4; i <= upper; i += 4) {
                            commands.add(new QuadToNode(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                        break;
                    case 'S':
                        for (int i = 0, upper = count - 4; i <= upper; i += 4) {
                            commands.add(new ReflectiveCurveToNode(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                        break;
                    case 'T':
                        for (int i = 0, upper = count - 2; i <= upper; i += 2) {
                            commands.add(new ReflectiveQuadToNode(values[i], values[i + 1]));
                        }
                        break;
                    case 'V':
                        for (int i = 0, upper = count - 1; i <= upper; i++) {
                            commands.add(new VerticalToNode(values[i]));
                        }
                        break;
                    case 'Z':
                    case 'z':
                        commands.add(CloseNode.INSTANCE);
                        break;
                    case 'a':
                        for (int i = 0, upper = count - 7; i <= upper; i += 7) {
                            commands.add(new RelativeArcToNode(values[i], values[i + 1], values[i + 2], Float.compare(values[i + 3], 0.0f) != 0, Float.compare(values[i + 4], 0.0f) != 0, values[i + 5], values[i + 6]));
                        }
                        break;
                    case 'c':
                        for (int i = 0, upper = count - 6; i <= upper; i += 6) {
                            commands.add(new RelativeCurveToNode(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
                        }
                        break;
                    case 'h':
                        for (int i = 0, upper = count - 1; i <= upper; i++) {
                            commands.add(new RelativeHorizontalToNode(values[i]));
                        }
                        break;
                    case 'l':
                        for (int i = 0, upper = count - 2; i <= upper; i += 2) {
                            commands.add(new RelativeLineToNode(values[i], values[i + 1]));
                        }
                        break;
                    case 'm': {
                        int upper = count - 2;
                        if (upper >= 0) {
                            commands.add(new RelativeMoveToNode(values[0], values[1]));
                            for (int i = 2; i <= upper; i += 2) {
                                commands.add(new RelativeLineToNode(values[i], values[i + 1]));
                            }
                        }
                        break;
                    }
                    case 'q':
                        for (int i = 0, upper = count - 4; i <= upper; i += 4) {
                            commands.add(new RelativeQuadToNode(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                        break;
                    case 's':
                        for (int i = 0, upper = count - 4; i <= upper; i += 4) {
                            commands.add(new RelativeReflectiveCurveToNode(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                        break;
                    case 't':
                        for (int i = 0, upper = count - 2; i <= upper; i += 2) {
                            commands.add(new RelativeReflectiveQuadToNode(values[i], values[i + 1]));
                        }
                        break;
                    case 'v':
                        for (int i = 0, upper = count - 1; i <= upper; i++) {
                            commands.add(new RelativeVerticalToNode(values[i]));
                        }
                        break;
                    // A letter with no case here, such as 'b', aborts the whole parse. 'e' and 'E'
                    // never get here because the scan skips them.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + symbol);
                }
            }
            // Scanning resumes right after the last character that was consumed.
            start = index;
        }
        return commands;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * The no-arg constructor leaves data unset.
     */
    public PathData() {
        this.mode = 1;
    }
}
