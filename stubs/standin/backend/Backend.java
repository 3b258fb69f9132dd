// Stand-in for the app's backend (the real one can't be had): an HTTP server on 127.0.0.1 that
// answers the app's Retrofit calls from an in-memory store seeded with data.json. Tests start it
// in-process with Backend.start(0); main() runs it on the port of -Dbackend.port (default 8080).
// -Dbackend.data names the data file; -Dbackend.log=true prints one line per request.
package standin.backend;

import com.google.gson.JsonObject;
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
      new AreaApi(store).register(router);
      new RentalApi(store).register(router);
      new RentalPayApi(store).register(router);
      new VerifyApi(store).register(router);
      new WalletApi(store).register(router);
      new GiftApi(store).register(router);
      new CouponApi(store).register(router);
      new InvoiceApi(store).register(router);
      new MessageApi(store).register(router);
      new ViolationApi(store).register(router);
      new ProfileApi(store).register(router);
      new ArticleApi(store).register(router);
      new LongApi(store).register(router);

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

  /** Test hook: adds a paid (done) hourly order of the mobile's user that cost realPay; returns its order number. */
  public String addPaidOrder(String mobile, double realPay) {
    synchronized (store) {
      JsonObject order = new JsonObject();
      String orderNo = "HP" + (900001 + store.orders.size());
      order.addProperty("custId", store.usersByMobile.get(mobile).custId);
      order.addProperty("orderNo", orderNo);
      order.addProperty("orderStatus", "06");
      order.addProperty("orderStatusName", "已完成");
      order.addProperty("equipId", "E1001");
      order.addProperty("qcRtName", "新街口站");
      order.addProperty("hcRtName", "玄武湖站");
      order.addProperty("realPay", realPay);
      order.addProperty("payTime", GiftApi.time(store.now()));
      store.orders.add(order);
      return orderNo;
    }
  }

  /**
   * Test hook (no API path records violations): records the charges of data.json on an hourly order
   * (e.g. one made by addPaidOrder) or a long-term order of the store.
   */
  public void chargeOrder(String orderNo) {
    synchronized (store) {
      JsonObject order = store.find(store.orders, "orderNo", orderNo);
      if (order != null) {
        String licenseNo = store.find(store.cars, "equipId", order.get("equipId").getAsString()).get("licenseNo").getAsString();
        ViolationApi.charge(store, order.get("custId").getAsString(), ViolationApi.HOURLY, orderNo, orderNo, licenseNo);
      } else {
        order = store.find(store.longOrders, "orderNo", orderNo);
        ViolationApi.charge(store, order.get("custId").getAsString(), ViolationApi.LONG, orderNo,
            order.get("orderId").getAsString(), order.get("licenseNo").getAsString());
      }
    }
  }

  /**
   * Test hook (payment apps answer unpaid, so no in-app path pays a long-term deposit): the deposit of
   * the long-term order, waiting for it (status 4), is paid at the counter; the order goes on to the rent.
   */
  public void payLongDepositAtCounter(String orderNo) {
    synchronized (store) {
      LongApi.depositPaid(store, orderNo);
    }
  }

  /** Test hook: the given hours pass for a long-term order (its times move back), e.g. past its return time. */
  public void passLongOrderTime(String orderNo, long hours) {
    synchronized (store) {
      LongApi.timePasses(store, orderNo, hours);
    }
  }

  /**
   * Test hook: answers nothing until the step has run, as a network slower than the step would (a
   * screen that asks in onCreate before it listens gets its answer then).
   */
  public void holdAnswersDuring(Runnable step) {
    synchronized (store) {
      step.run();
    }
  }

  /** Test hook: the update address offers this version from now on. */
  public void offerVersion(String versionName) {
    synchronized (store) {
      store.data.getAsJsonObject("appVersion").addProperty("versionName", versionName);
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
