/*
 * Downloads a subscription from one of several URLs and turns the response body into a
 * ParsedSubscription. fetchFirstAvailable tries the URLs in order and returns the first one
 * fetchUrl manages to parse. fetchUrl opens the connection, sends fixed and device-derived
 * headers, reads the status, headers and body, and maps each failure to an error type. One shared
 * scheduler thread runs the per-request timeout tasks, and ErrorRanking picks which failure is
 * reported when every URL fails.
 */
package unnamed;

import com.fenrorio.app.core.FetchedSubscription;
import com.fenrorio.app.core.ParsedSubscription;
import com.fenrorio.app.core.SubscriptionMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Fetches and parses a subscription over HTTPS (HTTP only on the loopback), sending headers taken
 * from the DeviceInfo.
 */
public final class SubscriptionFetcher {
   public static final ErrorRanking Companion = new ErrorRanking();
   /**
    * Static, so the timeout tasks of all instances and concurrent fetches queue on this single
    * thread.
    */
   public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new FetcherThreadFactory((byte)0));
   public final DeviceInfo client;

   public SubscriptionFetcher(DeviceInfo deviceInfo) {
      this.client = deviceInfo;
   }

   /**
    * An empty list throws UrlErrors.INVALID at once. The index in the result is the zero-based
    * position of the URL that succeeded, e.g. 1 when the first URL failed and the second parsed.
    */
   public final FetchedSubscription fetchFirstAvailable(ArrayList list) {
      try {
         if (list.isEmpty()) {
            throw UrlErrors.INVALID;
         } else {
            // Placeholder with an empty message: any failure ranked at least as high replaces it,
            // and because the test is >=, a later error wins a tie.
            SubscriptionError subscriptionError = new TransientError("");
            int index = 0;

            for (Object next : list) {
               String s = (String)next;

               try {
                  ParsedSubscription parsedSubscription = fetchUrl(s);
                  return new FetchedSubscription(parsedSubscription, System.currentTimeMillis(), index);
               } catch (Exception e) {
                  // fetchUrl throws its errors without declaring them
                  if (e instanceof SubscriptionError) {
                     SubscriptionError subscriptionError2 = (SubscriptionError)e;
                     // A ServerMessageError ends the whole call at once, so no further URL is
                     // tried once a server has sent a readable message.
                     if (subscriptionError2 instanceof ServerMessageError) {
                        throw subscriptionError2;
                     }

                     Companion.getClass();
                     if (ErrorRanking.rank(subscriptionError2) >= ErrorRanking.rank(subscriptionError)) {
                        subscriptionError = subscriptionError2;
                     }
                  } else {
                     // Any other exception is wrapped as a TransientError, named by its class's
                     // simple name when it has no message, and ranked like the rest.
                     ErrorRanking companion = Companion;
                     String message = e.getMessage();
                     if (message == null) {
                        message = e.getClass().getSimpleName();
                     }

                     TransientError transientErr = new TransientError(message);
                     companion.getClass();
                     if (ErrorRanking.rank(transientErr) >= ErrorRanking.rank(subscriptionError)) {
                        subscriptionError = transientErr;
                     }
                  }
               }

               index++;
            }

            // Reached only when every URL failed; throws the highest-ranked error, or the empty
            // placeholder when no failure ranked as high as it.
            throw subscriptionError;
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public final ParsedSubscription fetchUrl(String s) {
      try {
         s.getClass();
         URL url;
         try {
            url = new URL(s);
         } catch (Exception e) {
            // A malformed string gives the same UrlErrors.INVALID as a scheme or host that is not
            // allowed.
            throw UrlErrors.INVALID;
         }

         // Only https, and http to this device's own loopback, pass: that makes the
         // HttpURLConnection cast below hold and fetches no list in cleartext over the network.
         if (!url.getProtocol().equals("https") && !(url.getProtocol().equals("http")
               && (url.getHost().equals("127.0.0.1") || url.getHost().equals("localhost")))) {
            throw UrlErrors.INVALID;
         } else {
            HttpURLConnection connection;
            try {
               URLConnection urlConnection = url.openConnection();
               urlConnection.getClass();
               connection = (HttpURLConnection)urlConnection;
            } catch (IOException e) {
               // An IOException from openConnection becomes a TransientError, with "open failed"
               // when it carries no message.
               String message = e.getMessage();
               if (message == null) {
                  message = "open failed";
               }
               throw new TransientError(message);
            }

            // Nine-second connect and read timeouts, no cached responses, and redirects followed
            // by the connection itself.
            connection.setConnectTimeout(9000);
            connection.setReadTimeout(9000);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Cache-Control", "no-cache");
            // The map's keys are distinct header names, so each header is set once; three of the
            // values come from the DeviceInfo given at construction.
            Map map = KtMaps.toMap(new TrafficSnapshot[]{new TrafficSnapshot("User-Agent", "Sampleapp/0.2.2 (Android)"), new TrafficSnapshot("x-hwid", this.client.hwid), new TrafficSnapshot("x-device-os", "Android"), new TrafficSnapshot("x-ver-os", this.client.osVersion), new TrafficSnapshot("x-device-model", this.client.deviceModel), new TrafficSnapshot("Accept", "application/json, text/plain, */*")});

            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
               connection.setRequestProperty((String)entry.getKey(), (String)entry.getValue());
            }

            // Scheduled after the same 9000 ms as the socket timeouts; the finally block cancels
            // it without interrupting, so it can only run while the exchange is still in progress.
            TimeoutTask timeoutTask = new TimeoutTask(connection, (byte)12);
            Future scheduledFuture = scheduler.schedule(timeoutTask, 9000L, TimeUnit.MILLISECONDS);
            LinkedHashMap responseHeaders = new LinkedHashMap();
            // If getResponseCode throws, the method leaves through TransientError before this 0 is
            // ever read.
            int code = 0;

            byte[] bytes;
            try {
               code = connection.getResponseCode();
               Map<String, List<String>> headers = connection.getHeaderFields();
               headers.getClass();

               for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                  String key = header.getKey();
                  List<String> list = header.getValue();
                  // HttpURLConnection reports the status line under a null key, so it is skipped;
                  // repeated values of one header are joined with ", ".
                  if (key != null && list != null) {
                     String cat = KtCollections.joinToString(list, ", ", null, null, null, 62);
                     responseHeaders.put(key, cat);
                  }
               }

               InputStream inputStream;
               // A 2xx status reads the normal stream, any other the error stream, which can be
               // null and then gives an empty body.
               if (code >= 200 && code < 300) {
                  inputStream = connection.getInputStream();
               } else {
                  inputStream = connection.getErrorStream();
               }

               if (inputStream != null) {
                  try {
                     bytes = KtStreams.readBytes(inputStream);
                  } catch (Throwable t) {
                     KtCloseables.closeFinally(inputStream, t);
                     throw t;
                  }
                  inputStream.close();
               } else {
                  bytes = new byte[0];
               }
            } catch (IOException e) {
               String errMessage = e.getMessage();
               if (errMessage == null) {
                  errMessage = e.getClass().getSimpleName();
               }
               throw new TransientError(errMessage);
            } finally {
               // Runs on success and failure alike, so the timeout task never outlives the request
               // and the connection is always disconnected.
               scheduledFuture.cancel(false);
               connection.disconnect();
            }

            // A SubscriptionParseError carries a message for the user and becomes a
            // ServerMessageError, which also stops fetchFirstAvailable; any other parse exception
            // becomes ParseErrors.GENERIC.
            if (code >= 200 && code < 300) {
               try {
                  return SubscriptionParser.parseSubscription(bytes, responseHeaders);
               } catch (SubscriptionParseError parseErr) {
                  throw new ServerMessageError(parseErr.message);
               } catch (Exception e) {
                  throw ParseErrors.GENERIC;
               }
            } else {
               // A 4xx body whose trimmed plain text is non-empty and starts with neither { nor <,
               // such as "expired", is raised as a ServerMessageError; other 4xx bodies, and every
               // other non-2xx status such as 503, end in HttpStatusError carrying the code.
               if (code >= 400 && code < 500) {
                  // initializes SubscriptionParser
                  Set nonProxyProtocols = SubscriptionParser.NON_PROXY_PROTOCOLS;
                  String plain = SubscriptionParser.extractPlainText(KtStrings.trim(new String(bytes, TextEncodings.UTF8)).toString());
                  if (plain != null && plain.length() > 0 && !plain.startsWith("{") && !plain.startsWith("<")) {
                     throw new ServerMessageError(new SubscriptionMessage(plain));
                  }
               }

               throw new HttpStatusError(code);
            }
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // throws the given throwable without the compiler requiring it to be declared
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
