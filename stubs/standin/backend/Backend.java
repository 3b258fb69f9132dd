// Stand-in for the app's backend (the real one can't be had): an HTTP server on 127.0.0.1 that
// answers the app's Retrofit calls from an in-memory store seeded with data.json. Tests start it
// in-process with Backend.start(0); main() runs it on the port of -Dbackend.port (default 8080).
// -Dbackend.data names the data file; -Dbackend.log=true prints one line per request.
package standin.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
  private final HttpServer server;
  private final ExecutorService executor;
  private final Store store;

  private Backend(HttpServer server, ExecutorService executor, Store store) {
    this.server = server;
    this.executor = executor;
    this.store = store;
  }

  /** Starts a backend on 127.0.0.1:port (0 = any free port). */
  public static Backend start(int port) {
    Path data = Paths.get(System.getProperty("backend.data", "stubs/standin/backend/data.json"));
    try {
      Store store = new Store(data);
      Router router = new Router(store);
      new AccountApi(store).register(router);
      new ContentApi(store).register(router);
      new StationApi(store).register(router);

      HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
      });
      server.setExecutor(executor);
      server.createContext("/", router::handle);
      // The server's dispatcher thread takes its daemon flag from the thread that starts it:
      // start it from a daemon thread so a test that forgets stop() doesn't keep the JVM alive.
      Thread starter = new Thread(server::start, "backend-start");
      starter.setDaemon(true);
      starter.start();
      starter.join();

      Backend backend = new Backend(server, executor, store);
      store.baseUrl = backend.url();
      return backend;
    } catch (IOException e) {
      throw new UncheckedIOException("backend: cannot start (data file " + data.toAbsolutePath() + ")", e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }

  public int port() {
    return server.getAddress().getPort();
  }

  /** The base URL for the app's Retrofit, e.g. "http://127.0.0.1:8080/". */
  public String url() {
    return "http://127.0.0.1:" + port() + "/";
  }

  /** The last SMS code issued to the mobile, or null. */
  public String lastCode(String mobile) {
    synchronized (store) {
      Store.SmsCode code = store.codes.get(mobile);
      return code == null ? null : code.code;
    }
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  public static void main(String[] args) throws InterruptedException {
    Backend backend = start(Integer.getInteger("backend.port", 8080));
    Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
    System.out.println("[backend] listening on " + backend.url());
    Thread.currentThread().join();
  }
}
