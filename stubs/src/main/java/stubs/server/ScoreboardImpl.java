// Stand-in server (not the real Bukkit/Spigot implementation): scoreboards with objectives and scores by
// entry; nothing is shown. An objective's display slot and a score's value are Face's plain state.
package stubs.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class ScoreboardImpl {
    /**
     * Static, so the main scoreboard and its objectives outlive a server and are shared by every
     * StubServer in the JVM; in Bukkit it belongs to the running server.
     */
    private static final Scoreboard MAIN = create();
    private static final ScoreboardManager MANAGER = Face.of(new Object() {
        public Scoreboard getMainScoreboard() {
            return MAIN;
        }

        public Scoreboard getNewScoreboard() {
            return create();
        }
    }, ScoreboardManager.class);
    public final Map<String, Objective> objectives = new LinkedHashMap<>();

    public static ScoreboardManager manager() {
        return MANAGER;
    }

    public static Scoreboard create() {
        return Face.of(new ScoreboardImpl(), Scoreboard.class);
    }

    public static class ObjectiveImpl {
        public final String name, criteria, displayName;
        public final Map<String, Score> scores = new HashMap<>();

        ObjectiveImpl(String name, String criteria, String displayName) {
            this.name = name;
            this.criteria = criteria;
            this.displayName = displayName;
        }

        public String getCriteria() {
            return criteria;
        }

        public Score getScore(String entry) {
            return scores.computeIfAbsent(entry, e -> {
                Score s = Face.of(new Object(), Score.class);
                Face.props(s).put("Entry", e);
                return s;
            });
        }
    }

    public Objective registerNewObjective(String name, String criteria, String displayName) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        Objective o = Face.of(new ObjectiveImpl(name, criteria, displayName), Objective.class);
        objectives.put(name, o);
        return o;
    }

    public Objective getObjective(String name) {
        return objectives.get(name);
    }
}
