/*
 * Parses WebVTT text into immutable cues, each with a start and end in milliseconds and its text.
 * parse splits the file into blocks, finds each block's timing line and reads the times with
 * parseTime.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A subtitle cue, a timed event: its text shows from its start to its end media time. */
public final class SubtitleCueEvent {
    final long startMs;
    final long endMs;
    final String text;

    private SubtitleCueEvent(long startMs, long endMs, String text) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.text = text;
    }

    /** Reads the cues of a WebVTT file: blocks apart by blank lines, "start --> end" then the text. */
    static List<SubtitleCueEvent> parse(String webVtt) {
        List<SubtitleCueEvent> cues = new ArrayList<>();
        // Windows line ends are normalized first. Blocks split on a line break, optional
        // whitespace and another line break, so blank lines that hold spaces still separate cues.
        for (String block : webVtt.replace("\r\n", "\n").split("\\R\\s*\\R")) {
            String[] lines = block.trim().split("\\R");
            for (int i = 0; i < lines.length; i++) {
                // Lines before the timing line, such as a cue id, are skipped, and a block without
                // a timing line, such as the header, adds no cue.
                if (lines[i].contains("-->")) {
                    String[] times = lines[i].split("-->");
                    // Every line after the timing line is the cue text, joined with newlines.
                    String text = String.join("\n", Arrays.copyOfRange(lines, i + 1, lines.length));
                    // Taking the first word of the end time drops any cue settings; for example,
                    // "00:05.000 align:start" gives 00:05.000.
                    cues.add(new SubtitleCueEvent(parseTime(times[0]), parseTime(times[1].trim().split("\\s+")[0]), text));
                    // Only the first timing line in each block is used.
                    break;
                }
            }
        }
        return cues;
    }

    /** [hh:]mm:ss.ttt in milliseconds. */
    private static long parseTime(String time) {
        String[] parts = time.trim().split(":");
        long minutes = 0;
        for (int i = 0; i < parts.length - 1; i++) {
            // Every part but the last is folded in base 60 as minutes; for example, 01:02:03.500
            // gives 62 minutes, then 62*60000 + 3500 = 3723500.
            minutes = minutes * 60 + Long.parseLong(parts[i]);
        }
        // Seconds are rounded to whole milliseconds.
        return minutes * 60_000 + Math.round(Double.parseDouble(parts[parts.length - 1]) * 1000);
    }
}
