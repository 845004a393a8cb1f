// Version service stand-in.
package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.StringReader;
import java.net.InetSocketAddress;
import java.util.Properties;

import javax.net.ssl.SSLContext;

/**
 * HTTPS on 127.0.0.1:443: /legacy/update.php?resource=N answers the version given as N=VERSION.
 */
public class VersionService {

    public static void main(String[] args) throws Exception {
        start(args);
    }

    public static HttpsServer start(String... args) throws Exception {
        Properties versions = new Properties();
        versions.load(new StringReader(String.join("\n", args)));
        System.setProperty("javax.net.ssl.keyStore", "stubs/api.p12");
        System.setProperty("javax.net.ssl.keyStorePassword", "changeit");
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/legacy/update.php", exchange -> {
            byte[] version = versions.getProperty(exchange.getRequestURI().getQuery().split("[=&]")[1]).getBytes();
            exchange.sendResponseHeaders(200, version.length);
            exchange.getResponseBody().write(version);
            exchange.close();
        });
        server.start();
        return server;
    }
}
