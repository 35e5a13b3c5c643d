/*
 * Stand-in for the app's REST backend, which cannot be had. A small HTTP server on 127.0.0.1 (a free port)
 * for the tests and the start command: it answers BootstrapApi, CheckServerConnectionApi, the
 * io.swagger.client.api interfaces and LBTVApi, computing every answer from the made-up content in
 * stub-data.json (stubs/server/resources), and serves small HTML pages for the bootstrap's web links and a
 * generated PNG for any /images/... path (the bootstrap's Cloudinary config points there), so nothing
 * reaches an outside host. Start: new StubApiServer().start() gives the base URL; stop() ends it; `main`
 * runs it until killed. The endpoints follow stubs/API.md.
 */
package com.jalnenix.stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okio.Okio;

public final class StubApiServer {
  /** Indexes of a box-score line in the data file (see its "_box-line"). */
  private static final int PLAYER = 0, STARTER = 1, MIN = 2, M2 = 3, A2 = 4, M3 = 5, A3 = 6, FTM = 7, FTA = 8,
      OREB = 9, DREB = 10, AST = 11, STL = 12, BLK = 13, PF = 14, TO = 15;
  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
  private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

  private final long epoch;
  private final Map<String, Object> app, pages;
  private final List<Map<String, Object>> rounds, games, media, social;
  private final Map<String, Map<String, Object>> teams = new LinkedHashMap<>(), players = new LinkedHashMap<>();
  private final Map<String, int[]> votes = new ConcurrentHashMap<>();
  private final Map<String, String> lbtvScopes = new ConcurrentHashMap<>();
  private HttpServer server;
  private String base;

  /** Times in the data count from now. */
  public StubApiServer() {
    this(System.currentTimeMillis());
  }

  /** Times in the data count from {@code epochMillis} (its whole minute), e.g. a fixed moment for repeatable answers. */
  @SuppressWarnings("unchecked")
  public StubApiServer(long epochMillis) {
    epoch = epochMillis - epochMillis % 60_000;
    Map<String, Object> data;
    try (InputStream in = StubApiServer.class.getResourceAsStream("/stub-data.json")) {
      data = (Map<String, Object>) wholeNumbers(JSON.fromJson(Okio.buffer(Okio.source(in))));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    app = map(data, "app");
    pages = map(data, "pages");
    rounds = maps(data, "rounds");
    games = maps(data, "games");
    media = maps(data, "media");
    social = maps(data, "social");
    for (Map<String, Object> t : maps(data, "teams")) teams.put(str(t, "id"), t);
    for (Map<String, Object> p : maps(data, "players")) players.put(str(p, "id"), p);
    for (Map<String, Object> g : games) {
      Map<String, Object> v = map(g, "votes");
      votes.put(str(g, "id"), new int[] {num(v.get("home")), num(v.get("away")), num(v.get("draw"))});
    }
  }

  /** Starts listening on 127.0.0.1 at a free port; returns the base URL, e.g. http://127.0.0.1:41234/ */
  public synchronized String start() {
    return start(0);
  }

  /** Starts listening on 127.0.0.1 at the given port (0: a free one); returns the base URL. */
  public synchronized String start(int port) {
    if (server != null) return base;
    try {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    server.createContext("/", this::handle);
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    return base;
  }

  public synchronized void stop() {
    if (server != null) server.stop(0);
    server = null;
  }

  public static void main(String[] args) throws InterruptedException {
    System.out.println(new StubApiServer().start());
    Thread.currentThread().join();
  }

  // ---------------------------------------------------------------- HTTP

  /** An answer that is not JSON. */
  private record Raw(String type, byte[] body, String cookie) {
    Raw(String type, String body) { this(type, body.getBytes(StandardCharsets.UTF_8), null); }
  }

  private static final class Fail extends RuntimeException {
    final int status;
    Fail(int status, String message) { super(message); this.status = status; }
  }

  private static final class Req {
    final HttpExchange ex;
    final String method;
    final String[] seg;
    final Map<String, String> query = new HashMap<>();

    Req(HttpExchange ex) {
      this.ex = ex;
      method = ex.getRequestMethod();
      // The app's written bootstrap base URL ends in /v1/; the stub answers there as at its root.
      seg = Arrays.stream(ex.getRequestURI().getRawPath().replaceAll("^/+(v1/)?|/+$", "").split("/")).map(Req::decode).toArray(String[]::new);
      String q = ex.getRequestURI().getRawQuery();
      for (String kv : q == null ? new String[0] : q.split("&")) {
        int i = kv.indexOf('=');
        if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
      }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Method and path match; "*" matches one segment, a final "**" one or more. */
    boolean is(String m, String... p) {
      boolean rest = p[p.length - 1].equals("**");
      if (!method.equals(m) || (rest ? seg.length < p.length : seg.length != p.length)) return false;
      for (int i = 0; i < p.length - (rest ? 1 : 0); i++) if (!p[i].equals("*") && !p[i].equals(seg[i])) return false;
      return true;
    }

    boolean flag(String name) { return Boolean.parseBoolean(query.get(name)); }

    int integer(String name, int fallback) {
      String v = query.getOrDefault(name, "");
      try {
        return v.isEmpty() ? fallback : Integer.parseInt(v);
      } catch (NumberFormatException e) {
        throw new Fail(400, name + " is not a number: " + v);
      }
    }

    String required(String name) {
      String v = query.get(name);
      if (v == null || v.isEmpty()) throw new Fail(400, "missing query parameter " + name);
      return v;
    }

    List<String> csv(String name) {
      return Arrays.stream(query.getOrDefault(name, "").split(",")).map(String::trim).filter(s -> !s.isEmpty()).distinct().collect(Collectors.toList());
    }

    String header(String name) { return String.valueOf(ex.getRequestHeaders().getFirst(name)); }
  }

  private void handle(HttpExchange ex) throws IOException {
    int status = 200;
    Raw out;
    try {
      Object answer = route(new Req(ex));
      out = answer instanceof Raw ? (Raw) answer : new Raw("application/json; charset=utf-8", JSON.toJson(answer));
    } catch (Fail f) {
      status = f.status;
      out = new Raw("text/plain; charset=utf-8", f.getMessage());
    } catch (RuntimeException e) {
      status = 500;
      out = new Raw("text/plain; charset=utf-8", String.valueOf(e));
    }
    ex.getResponseHeaders().set("Content-Type", out.type());
    if (out.cookie() != null) ex.getResponseHeaders().add("Set-Cookie", out.cookie());
    ex.sendResponseHeaders(status, out.body().length == 0 ? -1 : out.body().length);
    try (OutputStream body = ex.getResponseBody()) {
      body.write(out.body());
    }
  }

  private Object route(Req r) {
    if (r.is("GET", "bootstrap")) return bootstrap();
    if (r.is("GET", "check")) return new Raw("text/plain; charset=utf-8", "ok");
    if (r.is("GET", "games") || r.is("GET", "latest", "schedule")) return schedule(g -> true);
    if (r.is("GET", "games", "*")) return gameProfile(game(r.seg[1]), r.flag("lbtvAllowed"));
    if (r.is("POST", "games", "*", "prediction")) return predict(game(r.seg[1]), r.required("outcome"));
    if (r.is("GET", "latest", "media")) return latestMedia(r.csv("favoriteTeams"), r.csv("favoritePlayers"), r.flag("lbtvAllowed"));
    if (r.is("GET", "news")) return page(mediaOf(m -> type(m).equals("article")), r.integer("start", 0), r.integer("count", -1));
    if (r.is("GET", "articles", "*")) return article(mediaItem(r.seg[1], "article"));
    if (r.is("GET", "galleries", "*")) return gallery(mediaItem(r.seg[1], "gallery"));
    if (r.is("GET", "videos")) return page(videos(r.required("category"), r.flag("includeLbtvVideos")), r.integer("offset", 0), r.integer("count", -1));
    if (r.is("GET", "videos", "categories")) return r.csv("categories").stream().filter(c -> !videos(c, r.flag("lbtvAllowed")).isEmpty()).collect(Collectors.toList());
    if (r.is("GET", "players")) return playerList();
    if (r.is("GET", "players", "*")) return playerProfile(byId(players, r.seg[1], "player"), r.flag("lbtvAllowed"));
    if (r.is("GET", "teams")) return teams.values().stream().sorted(Comparator.comparing(t -> str(t, "name"))).map(this::team).collect(Collectors.toList());
    if (r.is("GET", "teams", "*")) return teamProfile(byId(teams, r.seg[1], "team"), r.flag("lbtvAllowed"));
    if (r.is("GET", "social")) return page(socialPosts(p -> true), r.integer("offset", 0), r.integer("count", -1));
    if (r.is("GET", "standings")) return standings();
    if (r.is("GET", "lbtv", "authorization")) return lbtvAuthorization(r);
    if (r.is("GET", "lbtv", "live", "*") || r.is("GET", "lbtv", "vod", "*")) return lbtvLaunch(r, r.seg[1].equals("live"), r.seg[2]);
    if (r.is("GET", "images", "**")) return new Raw("image/png", png(String.join("/", r.seg)), null);
    if (r.is("GET", "web", "**")) return web(r);
    throw new Fail(404, "no such endpoint: " + r.method + " /" + String.join("/", r.seg));
  }

  // ---------------------------------------------------------------- bootstrap

  private Map<String, Object> bootstrap() {
    Map<String, Object> b = obj("android", app.get("android"), "ios", with(map(app, "ios"), "store-link", url("web/download")),
        "feeds", obj("base-url", base, "voting-base-url", base),
        // Cloudinary builds http://<cname>/images/image/upload/<transformation>/<public id>, which /images/** answers
        "cloudinary", obj("url", "cloudinary://stub:stub@images?cname=" + base.replaceAll("^http://|/$", "")));
    for (String k : List.of("countdown-sponsor-logo", "stats-sponsor-logo", "voting-sponsor-logo")) b.put(k, image(str(app, k)));
    Map<String, Object> hero = map(app, "hero-live-module");
    b.put("hero-live-module", obj("image", image(str(hero, "image")), "title", hero.get("title")));
    for (String k : List.of("max-favorite-teams", "max-favorite-players", "live-update-interval")) b.put(k, app.get(k));
    map(app, "web").forEach((key, pageName) -> b.put(key, obj("en", url("web/" + pageName))));
    b.put("crowdamp", obj("android", obj("package-name", app.get("crowdamp-package")), "ios", null));
    b.put("lbtv-vod-domain-mapping", Map.of());
    b.put("lbtv-web-auth", obj("cookie-name", app.get("lbtv-cookie-name"), "login-link", url("web/lbtv/login"), "success-link", url("web/lbtv/success")));
    b.put("live-basketball-tv-url", url("web/live-tv"));
    b.put("download-app-url", url("web/download"));
    b.put("webview-base-url", base);
    b.put("internal-urls", List.of(base));
    return b;
  }

  // ---------------------------------------------------------------- teams and players

  private Map<String, Object> team(Map<String, Object> t) {
    return obj("id", t.get("id"), "logo", image(str(t, "logo")), "name", t.get("name"), "abbreviation", t.get("abbreviation"), "country", t.get("country"));
  }

  private Map<String, Object> teamById(Object id) { return id == null ? null : team(byId(teams, str(id), "team")); }

  private Map<String, Object> player(Map<String, Object> p) {
    int cm = num(p.get("height"));
    return obj("id", p.get("id"), "first-name", p.get("first-name"), "last-name", p.get("last-name"), "head-shot", image("players/" + str(p, "id") + ".png"),
        "shirt-number", p.get("shirt-number"), "position", p.get("position"), "height", obj("centimeters", cm, "inches", Math.round(cm / 2.54)));
  }

  private Map<String, Object> playerById(Object id) { return player(byId(players, str(id), "player")); }

  private List<Object> playerList() {
    return players.values().stream().sorted(Comparator.comparing((Map<String, Object> p) -> str(p, "last-name")).thenComparing(p -> str(p, "first-name")))
        .map(p -> with(player(p), "team", teamById(p.get("team")))).collect(Collectors.toList());
  }

  private Map<String, Object> playerProfile(Map<String, Object> p, boolean lbtv) {
    String id = str(p, "id");
    List<int[]> lines = new ArrayList<>();
    int margin = 0;
    for (Map<String, Object> g : finished()) {
      for (int side = 0; side < 2; side++) {
        for (int[] l : box(g, side)) {
          if (String.valueOf(l[PLAYER]).equals(id)) {
            lines.add(l);
            margin += score(g, side) - score(g, 1 - side);
          }
        }
      }
    }
    Map<String, Object> profile = player(p);
    profile.put("team", teamById(p.get("team")));
    profile.put("birth-date", str(p, "birth-date") + "T00:00:00.000Z");
    profile.put("nationality-picture", image("flags/" + str(p, "nationality") + ".png"));
    Map<String, Object> stats = cumulated(lines, margin);
    if (stats != null) {
      stats.put("current-club-name", str(byId(teams, str(p, "team"), "team"), "name"));
      stats.put("motion-photo", image("players/" + id + "-action.png"));
    }
    profile.put("stats", stats);
    profile.put("media", mediaOf(m -> tagged(m, "players", id) && (lbtv || !isLbtv(m))));
    return profile;
  }

  private Map<String, Object> teamProfile(Map<String, Object> t, boolean lbtv) {
    String id = str(t, "id");
    Map<String, Object> profile = team(t);
    int wins = 0, losses = 0, margin = 0;
    List<int[]> totals = new ArrayList<>();
    for (Map<String, Object> g : finished()) {
      int side = sideOf(g, id);
      if (side < 0) continue;
      int diff = score(g, side) - score(g, 1 - side);
      if (diff > 0) wins++; else losses++;
      margin += diff;
      totals.add(sum(box(g, side)));
    }
    for (Map<String, Object> round : standingsRounds()) {
      for (Map<String, Object> group : maps(round, "groups")) {
        for (Map<String, Object> row : maps(group, "standings")) {
          if (str(map(row, "team"), "id").equals(id)) profile.put("group-rank", obj("group-name", group.get("name"), "rank", row.get("rank")));
        }
      }
    }
    profile.put("number-of-wins", wins);
    profile.put("number-of-losses", losses);
    profile.put("roster", players.values().stream().filter(p -> str(p, "team").equals(id)).map(this::player).collect(Collectors.toList()));
    profile.put("schedule", schedule(g -> sideOf(g, id) >= 0));
    profile.put("stats", cumulated(totals, margin));
    profile.put("media", mediaOf(m -> tagged(m, "teams", id) && (lbtv || !isLbtv(m))));
    return profile;
  }

  /** Season figures per game over box lines (a player's own, or a team's summed ones), one line a game; null before any game. */
  private Map<String, Object> cumulated(List<int[]> lines, int margin) {
    if (lines.isEmpty()) return null;
    int[] s = sum(lines);
    double n = lines.size();
    Map<String, Object> c = obj("event-name", app.get("event-name"), "season", app.get("season"), "points", round(points(s) / n),
        "rebounds", round((s[OREB] + s[DREB]) / n), "assists", round(s[AST] / n), "field-goals", ratio(s[M2] + s[M3], s[A2] + s[A3]),
        "field-goals-2-points", ratio(s[M2], s[A2]), "field-goals-3-points", ratio(s[M3], s[A3]), "free-throws", ratio(s[FTM], s[FTA]));
    String[] names = {"field-goals-2-points-made", "field-goals-2-points-attempt", "field-goals-3-points-made", "field-goals-3-points-attempt",
        "offensive-rebounds", "defensive-rebounds", "turnovers", "steals", "blocked-shots", "personal-fouls"};
    int[] columns = {M2, A2, M3, A3, OREB, DREB, TO, STL, BLK, PF};
    for (int i = 0; i < names.length; i++) c.put(names[i], round(s[columns[i]] / n));
    int missed = s[A2] - s[M2] + s[A3] - s[M3] + s[FTA] - s[FTM];
    c.put("efficiency", round((points(s) + s[OREB] + s[DREB] + s[AST] + s[STL] + s[BLK] - missed - s[TO]) / n));
    c.put("plus-minus", round(margin / n));
    return c;
  }

  // ---------------------------------------------------------------- games

  private Map<String, Object> game(String id) {
    return games.stream().filter(g -> str(g, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(404, "no game " + id));
  }

  private List<Map<String, Object>> finished() { return games.stream().filter(g -> str(g, "state").equals("post")).collect(Collectors.toList()); }

  private List<Object> schedule(Predicate<Map<String, Object>> filter) {
    return games.stream().filter(filter).sorted(Comparator.comparingLong(g -> num(g.get("start")))).map(this::gameMeta).collect(Collectors.toList());
  }

  private static String sideName(int side) { return side == 0 ? "home" : "away"; }

  private static int sideOf(Map<String, Object> g, String teamId) {
    return teamId.equals(str(g, "home")) ? 0 : teamId.equals(str(g, "away")) ? 1 : -1;
  }

  private static int score(Map<String, Object> g, int side) { return list(g, "quarters").stream().mapToInt(q -> num(((List<?>) q).get(side))).sum(); }

  private List<int[]> box(Map<String, Object> g, int side) {
    Map<String, Object> box = map(g, "box");
    return box == null ? List.of() : list(box, str(g, sideName(side))).stream()
        .map(l -> ((List<?>) l).stream().mapToInt(StubApiServer::num).toArray()).collect(Collectors.toList());
  }

  private static boolean groupRound(Map<String, Object> g) { return Boolean.TRUE.equals(g.get("is-group-round-game")); }

  private Map<String, Object> gameMeta(Map<String, Object> g) {
    String state = str(g, "state");
    Map<String, Object> m = obj("game-type", state + "-game", "id", g.get("id"), "date", date(num(g.get("start"))), "phase", g.get("phase"),
        "round-name", g.get("round-name"), "group", g.get("group"), "is-group-round-game", groupRound(g), "venue", g.get("venue"));
    if (state.equals("pre")) {
      m.put("is-time-tbc", Boolean.TRUE.equals(g.get("is-time-tbc")));
      Map<String, Object> seeds = map(g, "seeds");
      for (int side = 0; side < 2; side++) {
        m.put(sideName(side), obj("team", teamById(g.get(sideName(side))), "seeded", seeds == null ? null : seeds.get(sideName(side))));
      }
      return m;
    }
    // a later leg of a knock-out tie carries the scores summed over the legs so far
    List<Map<String, Object>> legs = legs(g);
    int[] aggregate = new int[2];
    for (Map<String, Object> leg : legs.subList(0, legs.indexOf(g) + 1)) {
      for (int side = 0; side < 2; side++) aggregate[sideOf(g, str(leg, sideName(side)))] += score(leg, side);
    }
    for (int side = 0; side < 2; side++) {
      m.put(sideName(side), obj("team", teamById(g.get(sideName(side))), "aggregated-score", legs.indexOf(g) > 0 ? aggregate[side] : null,
          "score", score(g, side)));
    }
    if (state.equals("live")) m.putAll(map(g, "clock"));
    return m;
  }

  /** The legs of a knock-out tie (the games of one round and group), by date; a group-round game alone. */
  private List<Map<String, Object>> legs(Map<String, Object> g) {
    if (groupRound(g)) return List.of(g);
    return games.stream().filter(o -> !groupRound(o) && str(o, "round-name").equals(str(g, "round-name")) && str(o, "group").equals(str(g, "group")))
        .sorted(Comparator.comparingLong(o -> num(o.get("start")))).collect(Collectors.toList());
  }

  private Map<String, Object> gameProfile(Map<String, Object> g, boolean lbtv) {
    String id = str(g, "id"), state = str(g, "state");
    boolean played = !state.equals("pre");
    List<Object> seasonStats = new ArrayList<>();
    for (int side = 0; side < 2; side++) seasonStats.add(g.get(sideName(side)) == null ? null : teamProfile(byId(teams, str(g, sideName(side)), "team"), false).get("stats"));
    List<Object> broadcasters = maps(app, "broadcasters").stream().map(b -> with(b, "link", b.get("link") == null ? null : url(str(b, "link"))))
        .collect(Collectors.toList());
    Map<String, Object> p = obj("meta", gameMeta(g), "info", obj("buy-tickets-link", played ? null : url("web/tickets"),
        "broadcasters", state.equals("post") ? null : broadcasters, "home-team", seasonStats.get(0), "away-team", seasonStats.get(1),
        "predict-winner", shares(id)));
    p.put("box-scores", played ? List.of(teamBox(g, 0), teamBox(g, 1)) : null);
    p.put("stats", played ? obj("scores", progression(g), "home-stats", teamGameStats(g, 0), "away-stats", teamGameStats(g, 1)) : null);
    p.put("play-by-play", played ? plays(g) : null);
    p.put("videos", mediaOf(m -> tagged(m, "games", id) && (type(m).equals("video") || lbtv && isLbtv(m))));
    p.put("media", mediaOf(m -> tagged(m, "games", id) && (type(m).equals("article") || type(m).equals("gallery"))));
    p.put("social", socialPosts(s -> tagged(s, "games", id)));
    return p;
  }

  private Map<String, Object> boxScore(int[] l) {
    return obj("total-points", points(l), "rebounds", obj("offensive", l[OREB], "defensive", l[DREB], "total", l[OREB] + l[DREB]),
        "assists", l[AST], "steals", l[STL], "blocked-shots", l[BLK], "personal-fouls", l[PF], "field-goals-2-points", accuracy(l[M2], l[A2]),
        "field-goals-3-points", accuracy(l[M3], l[A3]), "free-throws", accuracy(l[FTM], l[FTA]), "turnovers", l[TO]);
  }

  private Map<String, Object> teamBox(Map<String, Object> g, int side) {
    List<Object> court = new ArrayList<>(), bench = new ArrayList<>(), roster = new ArrayList<>();
    List<int[]> lines = box(g, side);
    for (int[] l : lines) {
      Map<String, Object> row = boxScore(l);
      row.putAll(obj("player", playerById(l[PLAYER]), "is-player-starter", l[STARTER] == 1, "minutes-played", l[MIN]));
      (l[STARTER] == 1 ? court : bench).add(row);
      roster.add(row);
    }
    return obj("team", teamById(g.get(sideName(side))), "court", court, "bench", bench, "roster", roster, "total", boxScore(sum(lines)));
  }

  /** Four quarters (those not yet played without values), then one block for each overtime. */
  private Map<String, Object> progression(Map<String, Object> g) {
    List<Object> q = list(g, "quarters"), regular = new ArrayList<>(), overtimes = new ArrayList<>();
    for (int i = 0; i < Math.max(4, q.size()); i++) {
      List<?> s = i < q.size() ? (List<?>) q.get(i) : null;
      Map<String, Object> period = obj("index", i < 4 ? i + 1 : i - 3, "home-value", s == null ? null : s.get(0), "away-value", s == null ? null : s.get(1));
      if (i < 4) regular.add(period); else overtimes.add(obj("scores", List.of(period), "home-total", s.get(0), "away-total", s.get(1)));
    }
    return obj("quarters", obj("scores", regular, "home-total", score(g, 0), "away-total", score(g, 1)), "overtimes", overtimes);
  }

  private Map<String, Object> teamGameStats(Map<String, Object> g, int side) {
    List<int[]> lines = box(g, side);
    int[] s = sum(lines);
    int lead = 0;
    for (Object play : list(g, "plays")) {
      List<?> p = (List<?>) play;
      if (p.get(5) != null) lead = Math.max(lead, (num(p.get(5)) - num(p.get(6))) * (side == 0 ? 1 : -1));
    }
    Map<String, Object> st = obj("team", teamById(g.get(sideName(side))), "field-goals", ratio(s[M2] + s[M3], s[A2] + s[A3]),
        "field-goals-2-points", ratio(s[M2], s[A2]), "field-goals-3-points", ratio(s[M3], s[A3]), "free-throws", ratio(s[FTM], s[FTA]),
        "assists", s[AST], "rebounds", s[OREB] + s[DREB], "offensive-rebounds", s[OREB], "defensive-rebounds", s[DREB], "steals", s[STL],
        "blocked-shots", s[BLK], "turnovers", s[TO], "personal-fouls", s[PF], "biggest-lead", lead,
        "points-from-the-bench", lines.stream().filter(l -> l[STARTER] == 0).mapToInt(StubApiServer::points).sum(),
        "points-leader", leader(lines, StubApiServer::points), "rebounds-leader", leader(lines, l -> l[OREB] + l[DREB]),
        "assists-leader", leader(lines, l -> l[AST]));
    st.putAll(map(map(g, "extra"), str(g, sideName(side))));
    return st;
  }

  private Map<String, Object> leader(List<int[]> lines, ToIntFunction<int[]> stat) {
    return lines.stream().max(Comparator.comparingInt(stat)).map(l -> obj("player", playerById(l[PLAYER]), "value", stat.applyAsInt(l))).orElse(null);
  }

  private List<Object> plays(Map<String, Object> g) {
    List<Object> out = new ArrayList<>(), plays = list(g, "plays");
    for (int i = 0; i < plays.size(); i++) {
      List<?> p = (List<?>) plays.get(i);
      int period = num(p.get(0));
      out.add(obj("id", (games.indexOf(g) + 1) * 1000L + i, "period", obj("type", period <= 4 ? "quarter" : "overtime", "index", period <= 4 ? period : period - 4),
          "time", p.get(1), "team", teamById(p.get(2)), "player", p.get(3) == null ? null : playerById(p.get(3)), "description", p.get(4),
          "score", p.get(5) == null ? null : obj("home", p.get(5), "away", p.get(6)), "is-home-team-action", sideOf(g, str(p.get(2))) == 0));
    }
    return out;
  }

  private Map<String, Object> predict(Map<String, Object> g, String outcome) {
    int i = List.of("home", "away", "draw").indexOf(outcome);
    if (i < 0) throw new Fail(400, "outcome must be home, away or draw: " + outcome);
    synchronized (votes) {
      votes.get(str(g, "id"))[i]++;
    }
    return shares(str(g, "id"));
  }

  /** The shares of all picks so far that went to home and to away. */
  private Map<String, Object> shares(String gameId) {
    synchronized (votes) {
      int[] v = votes.get(gameId);
      return obj("home", ratio(v[0], v[0] + v[1] + v[2]), "away", ratio(v[1], v[0] + v[1] + v[2]));
    }
  }

  // ---------------------------------------------------------------- standings

  /** Group tables from the finished group-round games: wins, then points difference, then name. */
  private List<Map<String, Object>> standingsRounds() {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> round : rounds) {
      List<Object> groups = new ArrayList<>();
      for (Map<String, Object> group : maps(round, "groups")) {
        Map<String, int[]> table = new LinkedHashMap<>(); // team id -> wins, losses, points difference
        for (Map<String, Object> g : games) {
          if (!groupRound(g) || !str(g, "group").equals(str(group, "name")) || !str(g, "round-name").equals(str(round, "name"))) continue;
          for (int side = 0; side < 2; side++) {
            int[] row = table.computeIfAbsent(str(g, sideName(side)), k -> new int[3]);
            if (!str(g, "state").equals("post")) continue;
            int diff = score(g, side) - score(g, 1 - side);
            row[diff > 0 ? 0 : 1]++;
            row[2] += diff;
          }
        }
        List<Map.Entry<String, int[]>> rows = new ArrayList<>(table.entrySet());
        rows.sort(Comparator.comparingInt((Map.Entry<String, int[]> e) -> -e.getValue()[0]).thenComparingInt(e -> -e.getValue()[2])
            .thenComparing(e -> str(teams.get(e.getKey()), "name")));
        List<Object> standings = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
          int[] v = rows.get(i).getValue();
          standings.add(obj("team", teamById(rows.get(i).getKey()), "rank", i + 1, "number-of-wins", v[0], "number-of-losses", v[1], "points-diff", v[2]));
        }
        groups.add(obj("name", group.get("name"), "standings", standings, "number-of-qualified-teams", group.get("qualified")));
      }
      out.add(obj("name", round.get("name"), "phase", round.get("phase"), "groups", groups));
    }
    return out;
  }

  /** Brackets: the knock-out games by round and group; a group of two legs is a home-and-away tie. */
  private Map<String, Object> standings() {
    Map<String, List<Map<String, Object>>> byRound = new LinkedHashMap<>();
    games.stream().filter(g -> !groupRound(g)).sorted(Comparator.comparingLong(g -> num(g.get("start"))))
        .forEach(g -> byRound.computeIfAbsent(str(g, "round-name"), k -> new ArrayList<>()).add(g));
    List<String> roundNames = new ArrayList<>(byRound.keySet());
    List<Object> brackets = new ArrayList<>();
    byRound.forEach((name, roundGames) -> {
      List<Object> groups = new ArrayList<>();
      for (String group : roundGames.stream().map(g -> str(g, "group")).distinct().collect(Collectors.toList())) {
        List<Map<String, Object>> legs = roundGames.stream().filter(g -> str(g, "group").equals(group)).collect(Collectors.toList());
        if (legs.size() == 1) {
          groups.add(obj("group-brackets-type", "group-brackets-single-game", "game", gameMeta(legs.get(0))));
          continue;
        }
        Map<String, Object> qualified = null;
        if (legs.stream().allMatch(g -> str(g, "state").equals("post"))) {
          String first = str(legs.get(0), "home");
          int diff = legs.stream().mapToInt(g -> score(g, sideOf(g, first)) - score(g, 1 - sideOf(g, first))).sum();
          int next = roundNames.indexOf(name) + 1;
          qualified = obj("team", teamById(diff > 0 ? first : str(legs.get(0), "away")), "next-round-name", next < roundNames.size() ? roundNames.get(next) : null,
              "aggregated-points-diff", Math.abs(diff));
        }
        groups.add(obj("group-brackets-type", "group-brackets-home-away", "games", legs.stream().map(g -> obj("meta", gameMeta(g))).collect(Collectors.toList()),
            "qualified", qualified));
      }
      brackets.add(obj("name", name, "phase", roundGames.get(0).get("phase"), "groups", groups));
    });
    boolean finished = games.stream().noneMatch(g -> groupRound(g) && !str(g, "state").equals("post"));
    boolean live = games.stream().anyMatch(g -> str(g, "state").equals("live"));
    List<Map<String, Object>> groupStandings = standingsRounds();
    // Standings has no primary constructor, so the app's Moshi reads it by its field names; the @Json names go too
    return obj("is-group-phase-finished", finished, "is-any-match-live", live, "group-standings", groupStandings, "brackets", brackets,
        "isGroupPhaseFinished", finished, "isAnyMatchLive", live, "groupStandings", groupStandings);
  }

  // ---------------------------------------------------------------- media and social

  private static String type(Map<String, Object> m) { return str(m, "type"); }
  private static boolean isLbtv(Map<String, Object> m) { return type(m).equals("lbtv-video"); }
  /** Whether the item's list {@code key} (teams, players, games) holds {@code id}. */
  private static boolean tagged(Map<String, Object> item, String key, String id) { return list(item, key).stream().anyMatch(x -> str(x).equals(id)); }

  private Map<String, Object> mediaItem(String id, String type) {
    return media.stream().filter(m -> str(m, "id").equals(id) && type(m).equals(type)).findFirst().orElseThrow(() -> new Fail(404, "no " + type + " " + id));
  }

  /** The matching media items, newest first. */
  private List<Object> mediaOf(Predicate<Map<String, Object>> filter) {
    return media.stream().filter(filter).sorted(Comparator.comparingLong(m -> num(m.get("age")))).map(this::mediaMeta).collect(Collectors.toList());
  }

  private Map<String, Object> mediaMeta(Map<String, Object> m) {
    String id = str(m, "id");
    Map<String, Object> o = obj("media-item-type", type(m), "id", id, "date", date(-num(m.get("age"))), "title", m.get("title"),
        "thumbnail", image("media/" + id + ".png"));
    if (type(m).equals("video")) o.putAll(obj("duration", m.get("duration"), "youtube-id", m.get("youtube-id")));
    if (type(m).equals("gallery")) o.put("number-of-photos", list(m, "photos").size());
    if (isLbtv(m)) o.putAll(obj("duration", m.get("duration"), "is-live", m.get("live"), "perform-asset-id", m.get("asset")));
    return o;
  }

  /** Items of a favourite team or player first, each part newest first; LBTV videos only when allowed. */
  private List<Object> latestMedia(List<String> favTeams, List<String> favPlayers, boolean lbtv) {
    Predicate<Map<String, Object>> favourite = m -> favTeams.stream().anyMatch(t -> tagged(m, "teams", t)) || favPlayers.stream().anyMatch(p -> tagged(m, "players", p));
    return media.stream().filter(m -> lbtv || !isLbtv(m)).sorted(Comparator.comparing((Map<String, Object> m) -> !favourite.test(m))
        .thenComparingLong(m -> num(m.get("age")))).map(this::mediaMeta).collect(Collectors.toList());
  }

  private Map<String, Object> article(Map<String, Object> a) {
    return obj("meta", mediaMeta(a), "body", a.get("body"), "share-link", url("web/articles/" + str(a, "id")));
  }

  private Map<String, Object> gallery(Map<String, Object> g) {
    List<Object> photos = new ArrayList<>(), captions = list(g, "photos");
    for (int i = 0; i < captions.size(); i++) {
      String path = "media/" + str(g, "id") + "-" + (i + 1) + ".png";
      photos.add(obj("picture", image(path), "caption", captions.get(i), "share-link", url("images/" + path)));
    }
    return obj("meta", mediaMeta(g), "photos", photos);
  }

  /** A category's videos: "all" every video, "lbtv" the LBTV ones, the others those tagged with it. */
  private List<Object> videos(String category, boolean lbtv) {
    if (category.equals("lbtv")) return mediaOf(m -> lbtv && isLbtv(m));
    return mediaOf(m -> type(m).equals("video") && (category.equals("all") || list(m, "categories").contains(category))
        || category.equals("all") && lbtv && isLbtv(m));
  }

  /** Posts newest first; the links in a text become its markup spans. */
  private List<Object> socialPosts(Predicate<Map<String, Object>> filter) {
    return social.stream().filter(filter).sorted(Comparator.comparingLong(p -> num(p.get("age")))).map(p -> {
      String id = str(p, "id"), text = str(p, "text").replace("{base}", base);
      List<Object> spans = new ArrayList<>();
      for (Matcher link = Pattern.compile("https?://\\S+").matcher(text); link.find(); ) {
        spans.add(obj("location", link.start(), "length", link.end() - link.start(), "link", link.group()));
      }
      Map<String, Object> a = map(p, "author"), att = map(p, "attachment");
      return (Object) obj("link", url("web/social/" + id), "network", p.get("network"), "date", date(-num(p.get("age"))),
          "author", obj("name", a.get("name"), "account", a.get("account"), "picture", obj("link", url("images/social/" + id + ".png")), "is-verified", a.get("verified")),
          "text", obj("plain", text, "markup", spans), "attachment", att == null ? null
              : obj("picture", obj("link", url("images/social/" + id + "-attachment.png")), "width", att.get("width"), "height", att.get("height")));
    }).collect(Collectors.toList());
  }

  // ---------------------------------------------------------------- LBTV

  /** Trades a user's Bearer token for an access token to one scope, "livestream:<live video id>" or "vod:<other video id>". */
  private Map<String, Object> lbtvAuthorization(Req r) {
    r.required("outletKey");
    if (!r.header("Authorization").matches("Bearer \\S+")) throw new Fail(401, "a Bearer token is needed");
    String scope = r.required("scope");
    String[] s = scope.split(":", 2);
    boolean live = Boolean.TRUE.equals(mediaItem(s.length == 2 ? s[1] : "", "lbtv-video").get("live"));
    if (!s[0].equals(live ? "livestream" : "vod")) throw new Fail(404, "no " + scope);
    String token = UUID.randomUUID().toString();
    lbtvScopes.put(token, scope);
    return obj("access_token", token);
  }

  private Map<String, Object> lbtvLaunch(Req r, boolean live, String id) {
    if (r.header("Outlet-Key").equals("null")) throw new Fail(400, "missing header Outlet-Key");
    String scope = (live ? "livestream:" : "vod:") + id;
    if (!scope.equals(lbtvScopes.get(r.header("Authorization").replaceFirst("^Bearer ", "")))) throw new Fail(403, "the access token does not cover " + scope);
    String asset = str(mediaItem(id, "lbtv-video"), "asset");
    if (live) {
      return obj("launchInfo", obj("streamLauncher", List.of(obj("launcherURL", url("lbtv/streams/" + asset + "/sd.m3u8"), "playerAlias", "hls"),
          obj("launcherURL", url("lbtv/streams/" + asset + "/hd.m3u8"), "playerAlias", "hlshdsec"))));
    }
    List<Object> content = new ArrayList<>();
    for (int bitrate : new int[] {800_000, 2_400_000}) content.add(obj("url", url("lbtv/files/" + asset + "-" + bitrate + ".mp4"), "bitrate", bitrate));
    return obj("videos", obj("video", List.of(obj("media", obj("content", content)))));
  }

  // ---------------------------------------------------------------- web pages and images

  private Raw web(Req r) {
    String[] s = r.seg;
    if (r.is("GET", "web", "articles", "*")) {
      Map<String, Object> a = mediaItem(s[2], "article");
      return html(str(a, "title"), str(a, "body"));
    }
    if (r.is("GET", "web", "social", "*")) {
      Map<String, Object> p = social.stream().filter(x -> str(x, "id").equals(s[2])).findFirst().orElseThrow(() -> new Fail(404, "no post " + s[2]));
      return html(str(map(p, "author"), "name"), "<p>" + escape(str(p, "text").replace("{base}", base)) + "</p>");
    }
    if (r.is("GET", "web", "lbtv", "login")) return html("Sign in", "<p><a href=\"" + url("web/lbtv/success") + "\">Sign in to watch</a></p>");
    if (r.is("GET", "web", "lbtv", "success")) {
      Raw page = html("Signed in", "<p>You can now watch.</p>");
      return new Raw(page.type(), page.body(), app.get("lbtv-cookie-name") + "=" + UUID.randomUUID() + "; Path=/");
    }
    Map<String, Object> page = s.length == 2 ? map(pages, s[1]) : null;
    if (page == null) throw new Fail(404, "no page " + String.join("/", s));
    return html(str(page, "title"), str(page, "body"));
  }

  private static Raw html(String title, String body) {
    return new Raw("text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
        + escape(title) + "</h1>" + body + "</body></html>");
  }

  private static String escape(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

  /** A 32x32 PNG of one colour taken from the path, so that different images differ. */
  private static byte[] png(String path) {
    BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, path.hashCode() | 0x404040);
    try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
      ImageIO.write(image, "png", out);
      return out.toByteArray();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  // ---------------------------------------------------------------- helpers

  private String url(String path) { return base + path; }
  private static Map<String, Object> image(String publicId) { return obj("public-id", publicId); }
  private String date(long minutes) { return DATE.format(Instant.ofEpochMilli(epoch + minutes * 60_000)); }

  private static List<Object> page(List<Object> items, int offset, int count) {
    if (offset < 0) throw new Fail(400, "offset must not be negative");
    int from = Math.min(offset, items.size());
    return items.subList(from, count < 0 ? items.size() : Math.min(items.size(), from + count));
  }

  private static int[] sum(List<int[]> lines) {
    int[] s = new int[TO + 1];
    for (int[] l : lines) for (int i = STARTER; i <= TO; i++) s[i] += l[i];
    return s;
  }

  private static int points(int[] l) { return 2 * l[M2] + 3 * l[M3] + l[FTM]; }
  private static double round(double v) { return Math.round(v * 10) / 10.0; }
  private static Map<String, Object> accuracy(int made, int attempt) { return obj("made", made, "attempt", attempt, "percentage", ratio(made, attempt)); }
  /** A share as a fraction with three decimals, e.g. 0.456; null when there is nothing to share. */
  private static Double ratio(int part, int whole) { return whole == 0 ? null : Math.round(part * 1000.0 / whole) / 1000.0; }

  private static Map<String, Object> obj(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  private static Map<String, Object> with(Map<String, Object> m, String key, Object value) {
    Map<String, Object> copy = new LinkedHashMap<>(m);
    copy.put(key, value);
    return copy;
  }

  private static Map<String, Object> byId(Map<String, Map<String, Object>> all, String id, String what) {
    Map<String, Object> found = all.get(id);
    if (found == null) throw new Fail(404, "no " + what + " " + id);
    return found;
  }

  /** The JSON reader gives every number as a double: whole ones become longs, so they are written without ".0". */
  @SuppressWarnings("unchecked")
  private static Object wholeNumbers(Object v) {
    if (v instanceof Map) ((Map<?, Object>) v).replaceAll((k, x) -> wholeNumbers(x));
    if (v instanceof List) ((List<Object>) v).replaceAll(StubApiServer::wholeNumbers);
    return v instanceof Double && (Double) v == Math.rint((Double) v) ? (Object) ((Double) v).longValue() : v;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> map(Map<String, Object> m, String key) { return (Map<String, Object>) m.get(key); }
  @SuppressWarnings("unchecked")
  private static List<Object> list(Map<String, Object> m, String key) { return m.get(key) == null ? List.of() : (List<Object>) m.get(key); }
  @SuppressWarnings("unchecked")
  private static List<Map<String, Object>> maps(Map<String, Object> m, String key) { return (List<Map<String, Object>>) (List<?>) list(m, key); }
  private static String str(Map<String, Object> m, String key) { return str(m.get(key)); }
  private static String str(Object v) { return String.valueOf(v); }
  private static int num(Object v) { return ((Number) v).intValue(); }
}
