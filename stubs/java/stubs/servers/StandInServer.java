package stubs.servers;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * What the HTTP stand-in servers share: an HTTP server on 127.0.0.1 that one handler answers, its
 * start, stop and location. Each stand-in listens at the end of its constructor.
 */
abstract class StandInServer<S extends StandInServer<S>> {

    HttpServer server;

    void listen(int port, String context, HttpHandler handler) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(context, handler);
    }

    @SuppressWarnings("unchecked")
    public S start() {
        server.start();
        return (S) this;
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:PORT, the value for the app's setting that names the server. */
    public String location() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
