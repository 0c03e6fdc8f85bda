/*
 * Accumulates user-interaction records as a JSON array and provides a static decoder that turns a
 * hex string into UTF-8 text. Each record call checks a sentinel in its first value, then picks
 * one of four record classes and an argument layout from the action code and the number of values.
 * It builds that record and appends the result to the shared array. getRecordsJson serializes
 * everything appended so far.
 */
package cn.zenbedex.android.behavior.event;

import org.json.JSONArray;

public class EventRecorder extends BaseEventRecorder {
    /**
     * Holds built records in call order; nothing in this class removes them.
     */
    private JSONArray records = new JSONArray();
    /**
     * Set to the action of each record call whose first value is not the sentinel, even when no
     * record is appended.
     */
    private int recordType;

    public EventRecorder() {
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String decode(String encoded, int key) {
        try {
            // Two hex characters make one byte; an odd trailing character is ignored, so "abc"
            // yields one byte.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                // Only lowercase hex digits map to 0–15; for example "4f" gives high 4<<4=64, low
                // 15, so the byte is 79.
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // The key is folded into a single mask byte that is applied to every byte after the
            // first.
            byte mask = (byte) (key ^ 0x4f);
            // The first byte is restored with a fixed constant alone. An empty input gives length
            // 0, so this index throws and the catch returns "".
            byte previous = (byte) (bytes[0] ^ 0x3f);
            bytes[0] = previous;
            int index = 1;
            while (index < length) {
                byte current = bytes[index];
                bytes[index] = (byte) (previous ^ current ^ mask);
                index++;
                previous = current;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including empty input or a bad charset, is printed and reported as an
            // empty string.
            return "";
        }
    }

    /**
     * At least one value is required; an empty varargs array makes index 0 throw, and nothing here
     * catches it.
     */
    public void record(int action, int... timeDuration) {
        int startCoord = timeDuration[0];
        // A first value of Integer.MAX_VALUE skips the call entirely, leaving recordType and the
        // array unchanged.
        if (startCoord == 2147483647) {
            return;
        } else {
            this.recordType = action;
            Object recorder;
            if (action == 0 && timeDuration.length == 6) {
                recorder = new ZeroTypeRecord(this, startCoord, timeDuration[1],
                        timeDuration[2], timeDuration[3], timeDuration[4], timeDuration[5]);
                this.records.put(((ZeroTypeRecord) recorder).build());
            } else if (action == 0 && timeDuration.length == 3) {
                recorder = new ZeroTypeRecord(this, -1, startCoord,
                        timeDuration[1], 0, 0, timeDuration[2]);
                this.records.put(((ZeroTypeRecord) recorder).build());
            } else if (action == 1 && timeDuration.length == 6) {
                recorder = new OneTypeRecord(this, startCoord, timeDuration[1],
                        timeDuration[2], timeDuration[3], timeDuration[4], timeDuration[5]);
                this.records.put(((OneTypeRecord) recorder).build());
            } else if (action == 2 && timeDuration.length == 6) {
                recorder = new TwoTypeRecord(this, startCoord, timeDuration[1],
                        timeDuration[2], timeDuration[3], timeDuration[4], timeDuration[5]);
                this.records.put(((TwoTypeRecord) recorder).build());
            } else if (action == 2 && timeDuration.length == 3) {
                recorder = new TwoTypeRecord(this, -1, startCoord,
                        timeDuration[1], 0, 0, timeDuration[2]);
                this.records.put(((TwoTypeRecord) recorder).build());
            } else if (action == 3 && timeDuration.length == 6) {
                recorder = new ThreeTypeRecord(this, startCoord, timeDuration[1],
                        timeDuration[2], timeDuration[3], timeDuration[4], timeDuration[5]);
                this.records.put(((ThreeTypeRecord) recorder).build());
            } else if (action == 3 && timeDuration.length == 3) {
                recorder = new ThreeTypeRecord(this, -1, startCoord,
                        timeDuration[1], 0, 0, timeDuration[2]);
                this.records.put(((ThreeTypeRecord) recorder).build());
            } else if (action == 0 && timeDuration.length == 5) {
                recorder = new ZeroTypeRecord(this, startCoord, timeDuration[1],
                        timeDuration[2], timeDuration[3], timeDuration[4], Integer.MIN_VALUE);
                this.records.put(((ZeroTypeRecord) recorder).build());
            } else if (action == 0 && timeDuration.length == 2) {
                recorder = new ZeroTypeRecord(this, -1, startCoord,
                        timeDuration[1], 0, 0, Integer.MIN_VALUE);
                this.records.put(((ZeroTypeRecord) recorder).build());
            } else if (action == 1 && timeDuration.length == 5) {
                recorder = new OneTypeRecord(this, startCoord, timeDuration[1],
                        timeDuration[2], timeDuration[3], timeDuration[4], Integer.MIN_VALUE);
                this.records.put(((OneTypeRecord) recorder).build());
            } else if (action == 2 && timeDuration.length == 5) {
                recorder = new TwoTypeRecord(this, startCoord, timeDuration[1],
                        timeDuration[2], timeDuration[3], timeDuration[4], Integer.MIN_VALUE);
                this.records.put(((TwoTypeRecord) recorder).build());
            } else if (action == 2 && timeDuration.length == 2) {
                recorder = new TwoTypeRecord(this, -1, startCoord,
                        timeDuration[1], 0, 0, Integer.MIN_VALUE);
                this.records.put(((TwoTypeRecord) recorder).build());
            } else if (action == 3 && timeDuration.length == 5) {
                recorder = new ThreeTypeRecord(this, startCoord, timeDuration[1],
                        timeDuration[2], timeDuration[3], timeDuration[4], Integer.MIN_VALUE);
                this.records.put(((ThreeTypeRecord) recorder).build());
            } else if (action == 3 && timeDuration.length == 2) {
                recorder = new ThreeTypeRecord(this, -1, startCoord,
                        timeDuration[1], 0, 0, Integer.MIN_VALUE);
                this.records.put(((ThreeTypeRecord) recorder).build());
            }

        }
    }

    /**
     * Returns "[]" before any record is appended; later calls include every record added since.
     */
    public String getRecordsJson() {
        return this.records.toString();
    }
}
