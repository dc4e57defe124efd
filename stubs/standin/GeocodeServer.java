// Stand-in for Google's Geocoding web service: a local HTTP endpoint on 127.0.0.1 that answers a place_id request with
// the JSON fields GeocodeTask reads (status, results[0].geometry.location, results[0].address_components), from PlaceTable.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class GeocodeServer {
    public static final int PORT = 8765;
    /** The base URL the app's geocoding setting (manifest meta-data) names. */
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/maps/api/geocode/json";
    private static ServerSocket server;

    /** Starts the endpoint once per process and returns its base URL. If the port is taken, another run of this
     *  endpoint is assumed to serve it. */
    public static synchronized String start() throws IOException {
        if (server != null) return BASE_URL;
        try {
            server = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
        } catch (BindException taken) {
            return BASE_URL;
        }
        Thread t = new Thread(() -> {
            while (true) {
                try (Socket s = server.accept()) { answer(s); } catch (IOException e) { e.printStackTrace(); }
            }
        }, "geocode-stand-in");
        t.setDaemon(true);
        t.start();
        return BASE_URL;
    }

    private static void answer(Socket s) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
        String line = in.readLine();
        for (String h = line; h != null && !h.isEmpty(); ) h = in.readLine(); // read the headers before answering
        String id = null;
        int i = line == null ? -1 : line.indexOf("place_id=");
        if (i >= 0) id = URLDecoder.decode(line.substring(i + 9).split("[& ]")[0], "UTF-8");
        StringBuilder ascii = new StringBuilder(); // non-ASCII as JSON escapes: the app reads with the default charset
        for (char c : json(id == null ? null : PlaceTable.byId(id)).toCharArray()) ascii.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        byte[] body = ascii.toString().getBytes(StandardCharsets.US_ASCII);
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String json(PlaceTable.Place p) {
        if (p == null) return "{\"results\":[],\"status\":\"NOT_FOUND\"}";
        return String.format(Locale.ROOT, "{\"results\":[{\"address_components\":[%s,%s,%s,%s],\"formatted_address\":\"%s\","
                        + "\"geometry\":{\"location\":{\"lat\":%s,\"lng\":%s}},\"place_id\":\"%s\"}],\"status\":\"OK\"}",
                component(p.locality, "locality"), component(p.adminArea2, "administrative_area_level_2"),
                component(p.adminArea1, "administrative_area_level_1"), component(p.country, "country"),
                p.fullText(), p.lat, p.lng, p.id);
    }

    private static String component(String name, String type) {
        return "{\"long_name\":\"" + name + "\",\"short_name\":\"" + name + "\",\"types\":[\"" + type + "\",\"political\"]}";
    }
}
