// Stand-in for the cricket API server, written from the app's callers only (ApiInterface, the
// response models and the screens that read them). It answers every ApiInterface path and the
// splash screen's version URL from the data file cricroyal-stub/data.json on the class path:
// lists by match status, matches and points table by series_id, rankings by type, match details
// by match_id, {"status":false,"msg":...} for an id it does not know. Image paths in the data
// ("img/...") are answered as absolute URLs of this server, which serves those placeholder PNGs.
package com.belvelix.cricroyal.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ApiStubServer {
  private static final String RES = "cricroyal-stub/";
  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  private final HttpServer server;
  private final String origin;
  private final JsonObject data;

  private ApiStubServer(HttpServer server) throws IOException {
    this.server = server;
    this.origin = "http://127.0.0.1:" + server.getAddress().getPort();
    try (Reader in = new InputStreamReader(resource("data.json"), StandardCharsets.UTF_8)) {
      this.data = absolute(JsonParser.parseReader(in)).getAsJsonObject();
    }
  }

  /** Binds 127.0.0.1 on a free port and starts answering. */
  public static ApiStubServer start() {
    try {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      ApiStubServer stub = new ApiStubServer(server);
      server.createContext("/", stub::handle);
      server.start();
      return stub;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** What Constants.BASE_URL stands for: the ApiInterface paths are relative to it. */
  public String baseUrl() {
    return origin + "/webservices/";
  }

  /** The splash screen's version URL: its body is the latest version name as a JSON string. */
  public String versionUrl() {
    return origin + "/version.json";
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      if (path.equals("/version.json")) {
        send(ex, 200, "application/json", GSON.toJson(data.get("version")));
        return;
      }
      if (path.startsWith("/img/") && path.indexOf('/', 5) < 0) {
        InputStream png = getClass().getClassLoader().getResourceAsStream(RES + path.substring(1));
        if (png != null) {
          try (InputStream in = png) {
            send(ex, 200, "image/png", in.readAllBytes());
          }
          return;
        }
      }
      // /webservices/<endpoint>/<api key>
      String[] parts = path.split("/");
      if (parts.length == 4 && parts[1].equals("webservices")) {
        JsonObject answer = answer(parts[2], form(ex));
        if (answer != null) {
          send(ex, 200, "application/json", GSON.toJson(answer));
          return;
        }
      }
      send(ex, 404, "application/json", GSON.toJson(fail("Unknown path " + path)));
    } finally {
      ex.close();
    }
  }

  private JsonObject answer(String endpoint, Map<String, String> form) {
    switch (endpoint) {
      case "news":
        return ok(data.get("news"));
      case "seriesList":
        return ok(seriesList());
      case "homeList": {
        JsonArray list = matches("Live");
        int liveCount = list.size();
        list.addAll(matches("Upcoming"));
        list.addAll(matches("Finished"));
        JsonObject answer = ok(list);
        answer.addProperty("live_count", liveCount);
        return answer;
      }
      case "upcomingMatches":
        return ok(matches("Upcoming"));
      case "recentMatches":
        return ok(matches("Finished"));
      case "matchesBySeriesId": {
        JsonObject series = series(form.get("series_id"));
        if (series == null) {
          return fail("Series not found");
        }
        return ok(matches("series_id", series.get("series_id")));
      }
      case "pointsTable": {
        JsonObject series = series(form.get("series_id"));
        if (series == null) {
          return fail("Series not found");
        }
        if (!series.has("points_table")) {
          return fail("No points table for this series");
        }
        return ok(series.get("points_table"));
      }
      case "playerRanking":
        return ranking("player_ranking", form.get("type"));
      case "teamRanking":
        return ranking("team_ranking", form.get("type"));
      case "matchInfo":
      case "scorecardByMatchId":
      case "matchOddHistory":
      case "playersByMatchId":
      case "squadByMatchId":
      case "liveMatch":
        return matchAnswer(endpoint, form.get("match_id"));
      default:
        return null;
    }
  }

  private JsonObject matchAnswer(String endpoint, String id) {
    JsonObject m = null;
    for (JsonElement e : data.getAsJsonArray("matches")) {
      if (e.getAsJsonObject().get("match_id").getAsString().equals(id)) {
        m = e.getAsJsonObject();
      }
    }
    if (m == null) {
      return fail("Match not found");
    }
    JsonObject detail = data.getAsJsonObject("details").getAsJsonObject(id);
    if (detail == null) {
      detail = new JsonObject();
    }
    switch (endpoint) {
      case "matchInfo": {
        JsonObject info = match(m);
        merge(info, detail.getAsJsonObject("info"));
        return ok(info);
      }
      case "scorecardByMatchId": {
        if (!detail.has("scorecard")) {
          return fail("No scorecard for this match yet");
        }
        JsonObject card = new JsonObject();
        card.add("scorecard", detail.get("scorecard"));
        card.add("result", m.get("result"));
        return ok(card);
      }
      case "matchOddHistory":
        return detail.has("odd_history") ? ok(detail.get("odd_history"))
            : fail("No odds history for this match");
      case "playersByMatchId":
        // The playing eleven: the first eleven of each squad, once the match has begun.
        if (m.get("match_status").getAsString().equals("Upcoming")) {
          return fail("Playing XI not announced yet");
        }
        return ok(teams(m, 11));
      case "squadByMatchId":
        return ok(teams(m, Integer.MAX_VALUE));
      default: {
        if (!detail.has("live")) {
          return fail("No live score for this match");
        }
        JsonObject live = match(m);
        merge(live, detail.getAsJsonObject("live"));
        return ok(live);
      }
    }
  }

  /** A match row with its series and team names and images filled in from their ids. */
  private JsonObject match(JsonObject row) {
    JsonObject m = row.deepCopy();
    for (JsonElement s : data.getAsJsonArray("series")) {
      if (s.getAsJsonObject().get("series_id").equals(row.get("series_id"))) {
        m.add("series", s.getAsJsonObject().get("series"));
      }
    }
    for (String side : new String[] {"team_a", "team_b"}) {
      JsonObject team = team(row, side);
      m.add(side, team.get("name"));
      m.add(side + "_short", team.get("short"));
      m.add(side + "_img", team.get("img"));
    }
    return m;
  }

  private JsonObject team(JsonObject match, String side) {
    return data.getAsJsonObject("teams").getAsJsonObject(match.get(side + "_id").getAsString());
  }

  private JsonObject teams(JsonObject match, int players) {
    JsonObject both = new JsonObject();
    for (String side : new String[] {"team_a", "team_b"}) {
      JsonObject team = team(match, side);
      JsonArray list = new JsonArray();
      for (JsonElement p : team.getAsJsonArray("squad")) {
        if (list.size() < players) {
          list.add(p);
        }
      }
      JsonObject t = new JsonObject();
      t.add("name", team.get("name"));
      t.add("player", list);
      both.add(side, t);
    }
    return both;
  }

  private JsonArray matches(String status) {
    return matches("match_status", new JsonPrimitive(status));
  }

  /** The match rows whose field holds the given value, filled in as match() does. */
  private JsonArray matches(String field, JsonElement value) {
    JsonArray list = new JsonArray();
    for (JsonElement m : data.getAsJsonArray("matches")) {
      if (m.getAsJsonObject().get(field).equals(value)) {
        list.add(match(m.getAsJsonObject()));
      }
    }
    return list;
  }

  private JsonArray seriesList() {
    JsonArray list = new JsonArray();
    for (JsonElement e : data.getAsJsonArray("series")) {
      JsonObject s = e.getAsJsonObject().deepCopy();
      s.remove("points_table");
      s.addProperty("total_matches", matches("series_id", s.get("series_id")).size());
      list.add(s);
    }
    return list;
  }

  private JsonObject series(String id) {
    for (JsonElement s : data.getAsJsonArray("series")) {
      if (s.getAsJsonObject().get("series_id").getAsString().equals(id)) {
        return s.getAsJsonObject();
      }
    }
    return null;
  }

  private JsonObject ranking(String kind, String type) {
    JsonElement list = type == null ? null : data.getAsJsonObject(kind).get(type);
    return list == null ? fail("No ranking for type " + type) : ok(list);
  }

  private static void merge(JsonObject into, JsonObject from) {
    if (from != null) {
      for (Map.Entry<String, JsonElement> e : from.entrySet()) {
        into.add(e.getKey(), e.getValue());
      }
    }
  }

  private static JsonObject ok(JsonElement list) {
    JsonObject o = new JsonObject();
    o.addProperty("status", true);
    o.addProperty("msg", "Success");
    o.add("data", list);
    return o;
  }

  private static JsonObject fail(String msg) {
    JsonObject o = new JsonObject();
    o.addProperty("status", false);
    o.addProperty("msg", msg);
    return o;
  }

  /** Rewrites every "img/..." string of the data to an absolute URL of this server. */
  private JsonElement absolute(JsonElement e) {
    if (e.isJsonObject()) {
      for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
        f.setValue(absolute(f.getValue()));
      }
    } else if (e.isJsonArray()) {
      JsonArray a = e.getAsJsonArray();
      for (int i = 0; i < a.size(); i++) {
        a.set(i, absolute(a.get(i)));
      }
    } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
        && e.getAsString().startsWith("img/")) {
      return new JsonPrimitive(origin + "/" + e.getAsString());
    }
    return e;
  }

  /** The url-encoded form fields of a POST body. */
  private static Map<String, String> form(HttpExchange ex) throws IOException {
    Map<String, String> fields = new HashMap<>();
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return fields;
  }

  private static InputStream resource(String name) throws IOException {
    InputStream in = ApiStubServer.class.getClassLoader().getResourceAsStream(RES + name);
    if (in == null) {
      throw new IOException("missing class-path resource " + RES + name);
    }
    return in;
  }

  private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
    send(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length);
    ex.getResponseBody().write(body);
  }
}
