package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;

/**
 * Stand-in for the operator's servers, which cannot be reached here: the Retrofit API
 * (api.example), the configuration files (config-server.example, and the shared module's
 * configuration URL on gateway.example), the shared module's gateway (gateway.example) and the
 * other hosts the app names. It listens on this machine only, and the app's clients reach it when
 * the system property {@value #SETTING} holds its address (see LocalHosts); a request arrives as
 * /{original host}/{original path}.
 * <p>
 * A host with an API of its own (ringback.example, see CallingTunes) answers every request through
 * the API registered with {@link #onHost}. Otherwise a GET serves the file of that path from the
 * data folder's files/ (the same tree for every host), or else the app's own asset of that name (terms.pdf).
 * A POST carries a TSO envelope; its operation (the PROCESS header or attribute, with its ACTION)
 * picks the handler registered with {@link #on}. The handlers work on the server's own state, read
 * from the data folder at start: subscribers.json, and the store's packages.json as the product
 * catalogue. The login codes it sends are kept in {@link #sms()}, where a test or the start command
 * reads what a real SMS would bring to the phone.
 */
public final class StandInServer {

    /** The setting that points the app's hosts at this server, e.g. http://127.0.0.1:8089. */
    public static final String SETTING = "whatsup.server";
    /** Where the data files are; stubs/server/data (from the project's root) when unset. */
    public static final String DATA = "whatsup.server.data";

    /** Handles one operation of the TSO protocol. */
    interface Operation {
        Tso.Reply handle(Tso.Call call) throws Tso.Failure;
    }

    /** Answers every request to a host that speaks its own protocol: the path and body in, JSON (or a page) out. */
    interface HostApi {
        Answer answer(String method, String path, String body);
    }

    /** The HTTP status, content type and body of one answer. */
    static final class Answer {
        final int status;
        final String body;
        final String type;

        Answer(int status, String body) {
            this(status, body, "application/json");
        }

        Answer(int status, String body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    /** The key pair with which the app encrypts the Dorvovik ID passwords for the server: one for the process. */
    private static KeyPair passwordKeys;

    private final HttpServer http;
    private final Path data;
    private final Map<String, Operation> operations = new HashMap<>();
    private final Map<String, HostApi> hosts = new HashMap<>();
    private final Subscribers subscribers;
    private final List<String> served = new CopyOnWriteArrayList<>();

    private StandInServer(int port, Path data) throws IOException {
        this.data = data;
        this.subscribers = new Subscribers(data);
        Accounts accounts = new Accounts(subscribers);
        accounts.register(this);
        new DiyOps(subscribers, accounts, data).register(this);
        new DorvovikIds(subscribers).register(this);
        new CidAccounts(subscribers).register(this);
        new CallingTunes(subscribers, data).register(this);
        new Store(subscribers, data).register(this);
        new Rewards(subscribers, data).register(this);
        new Consents(subscribers).register(this);
        new FreeData(subscribers).register(this);
        new Profile(subscribers).register(this);
        new Offers(subscribers, data).register(this);
        new Payments(subscribers).register(this);
        new Sharing(subscribers).register(this);
        new StudentForms(subscribers).register(this);
        Box box = new Box(subscribers, data);
        box.register(this);
        new DorvovikOneSchemas(subscribers).register(this);
        new Experiences(subscribers, data).register(this);
        new DorvovikIdProfile(subscribers).register(this);
        new ReloadItTokens(subscribers, box).register(this);
        new Conversations(subscribers).register(this);
        new Exchanges(subscribers, data).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the given port of this machine (0 for a free one). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, Paths.get(System.getProperty(DATA, "stubs/server/data")));
    }

    /** Registers the handler of an operation, "PROCESS" or "PROCESS/ACTION". */
    void on(String operation, Operation handler) {
        operations.put(operation, handler);
    }

    /** Registers the API that answers every request to a host. */
    void onHost(String host, HostApi api) {
        hosts.put(host, api);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Points the app's hosts at this server. */
    public StandInServer useForApp() {
        System.setProperty(SETTING, url());
        return this;
    }

    public void stop() {
        if (url().equals(System.getProperty(SETTING))) {
            System.clearProperty(SETTING);
        }
        http.stop(0);
    }

    /** The server's RSA key pair for the passwords that the app encrypts (see LocalHosts.publicKey), made at first use. */
    static synchronized KeyPair passwordKeys() {
        if (passwordKeys == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                passwordKeys = generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return passwordKeys;
    }

    /** A password that the app encrypted with the server's public key (RSA, OAEP with SHA-1 and MGF1), as typed; null when the key does not open it. */
    static String password(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, passwordKeys().getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** The operations asked of the server, oldest first: what the app sent, as a test reads it. */
    public List<String> served() {
        return served;
    }

    /** The SMS outbox: the messages sent to each number, oldest first. */
    public Sms sms() {
        return subscribers.sms;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        int slash = path.indexOf('/', 1);
        String host = slash < 0 ? path.substring(1) : path.substring(1, slash);
        String rest = slash < 0 ? "/" : path.substring(slash);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        HostApi api = hosts.get(host);
        if (api != null) {
            Answer answer;
            synchronized (subscribers) {
                try {
                    answer = api.answer(exchange.getRequestMethod(), rest, new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    answer = new Answer(400, "{\"code\":400,\"error\":\"Unreadable request\"}");
                }
            }
            send(exchange, answer.status, answer.type, answer.body.getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        if ("GET".equals(exchange.getRequestMethod())) {
            Path file = data.resolve("files").resolve(rest.substring(1)).normalize();
            if (file.startsWith(data.resolve("files")) && (Files.isRegularFile(file) || Files.isRegularFile(file = Paths.get("src/main/assets").resolve(file.getFileName())))) {
                String type = file.toString().endsWith(".json") ? "application/json" : "application/octet-stream";
                byte[] content = Files.readAllBytes(file);
                send(exchange, 200, type, file.getFileName().toString().startsWith("new_packages") ? newPackages(content) : content, null);
            } else {
                send(exchange, 404, "text/plain", ("no file " + rest).getBytes(StandardCharsets.UTF_8), null);
            }
            return;
        }
        Tso.Call call = null;
        try {
            call = new Tso.Call(host, rest, exchange.getRequestHeaders().getFirst("PROCESS"), new String(body, StandardCharsets.UTF_8));
            String operation = call.operation();
            Operation handler = operations.get(operation);
            if (handler == null) {
                handler = operations.get(operation.contains("/") ? operation.substring(0, operation.indexOf('/')) : operation);
            }
            if (handler == null) {
                throw new Tso.Failure(501, "TSOERR501", "The stand-in server does not serve " + operation + " yet");
            }
            served.add(operation);
            Tso.Reply reply;
            synchronized (subscribers) {
                reply = handler.handle(call);
            }
            send(exchange, 200, "application/json", Tso.write(call, reply).getBytes(StandardCharsets.UTF_8), reply.headers);
        } catch (Tso.Failure failure) {
            send(exchange, failure.status, "application/json", Tso.write(call, failure).getBytes(StandardCharsets.UTF_8), null);
        } catch (RuntimeException e) {
            Tso.Failure failure = new Tso.Failure(400, "TSOERR400", "Unreadable request: " + e);
            send(exchange, 400, "application/json", Tso.write(call, failure).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    /**
     * The shared module's form of the catalogue (new_packages, the same file as packages): an offer
     * names its packages by id, where the app's own form holds the packages.
     */
    private static byte[] newPackages(byte[] catalogue) {
        JsonObject store = JsonParser.parseString(new String(catalogue, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement offer : store.getAsJsonArray("offers")) {
            JsonArray ids = new JsonArray();
            for (JsonElement pack : offer.getAsJsonObject().getAsJsonArray("offersList")) {
                ids.add(pack.getAsJsonObject().get("packageId"));
            }
            offer.getAsJsonObject().add("offersList", ids);
        }
        return store.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body, Map<String, String> headers) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        // This server drops a connection left idle for 30 s, and the app's clients keep theirs for minutes and,
        // retryOnConnectionFailure(false), fail a GET sent on a dropped one: each answer closes its connection.
        exchange.getResponseHeaders().set("Connection", "close");
        if (headers != null) {
            headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server until the process ends: [port], 8089 when not given. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server on " + server.url() + " (start the app with -D" + SETTING + "=" + server.url() + ")");
        server.sms().print(System.out);
    }
}
