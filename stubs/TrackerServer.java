// Stand-in for the briroLio tracker service (SOAP 1.1, namespace http://tracker.brirolio.nl/),
// which can't be reached from here. It is not the real service: it answers the two operations
// the SDK calls, UpdateSession and UpdateLead, keeps what it received in memory under the
// SessionId and prints one line a call. JDK only, and none of the SDK's classes.
// Start: java stubs/TrackerServer.java PORT   (listens on 127.0.0.1; PORT 0 takes a free one)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TrackerServer {

  static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
  static final String TRACKER = "http://tracker.brirolio.nl/";
  static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

  /** What was received, by SessionId. */
  static final Map<String, Element> stored = new ConcurrentHashMap<>();

  public static void main(String[] args) throws Exception {
    HttpServer server = HttpServer.create(
        new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
    server.createContext("/", TrackerServer::handle);
    server.start();
    System.out.println("briroLio tracker stand-in listening on http://127.0.0.1:"
        + server.getAddress().getPort() + "/");
  }

  static void handle(HttpExchange exchange) {
    try {
      if (!exchange.getRequestMethod().equals("POST")) {
        exchange.sendResponseHeaders(405, -1);
        return;
      }
      int status = 200;
      Document reply;
      try {
        reply = answer(parse(exchange.getRequestBody().readAllBytes()));
      } catch (Exception e) {
        System.out.println("fault: " + e.getMessage());
        status = 500;
        reply = fault(e.getMessage());
      }
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      TransformerFactory.newInstance().newTransformer()
          .transform(new DOMSource(reply), new StreamResult(body));
      exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
      exchange.sendResponseHeaders(status, body.size());
      try (OutputStream out = exchange.getResponseBody()) {
        body.writeTo(out);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      exchange.close();
    }
  }

  static Document parse(byte[] body) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
  }

  /** UpdateSession(tracker_session) or UpdateLead(tracker_lead) to its response envelope. */
  static Document answer(Document request) throws Exception {
    Element body = child(request.getDocumentElement(), SOAP, "Body");
    Element operation = body == null ? null : firstElement(body);
    String name = operation == null ? null : operation.getLocalName();
    String part;
    if ("UpdateSession".equals(name) && TRACKER.equals(operation.getNamespaceURI()))
      part = "tracker_session";
    else if ("UpdateLead".equals(name) && TRACKER.equals(operation.getNamespaceURI()))
      part = "tracker_lead";
    else
      throw new IllegalArgumentException("unknown operation " + name);
    Element sent = child(operation, TRACKER, part);
    if (sent == null)
      throw new IllegalArgumentException(name + " without " + part);

    Document reply = envelope();
    Element response = reply.createElementNS(TRACKER, name + "Response");
    reply.getDocumentElement().getFirstChild().appendChild(response);
    Element result = reply.createElementNS(TRACKER, name + "Result");
    response.appendChild(result);
    for (Node n = sent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        result.appendChild(reply.importNode(n, true));

    Element sessionId = child(result, TRACKER, "SessionId");
    if (sessionId == null)
      throw new IllegalArgumentException(part + " without SessionId");
    String id = sessionId.getTextContent();
    if (id.isEmpty()) {
      id = UUID.randomUUID().toString();
      sessionId.removeAttributeNS(XSI, "nil");
      sessionId.setTextContent(id);
    }
    Element campaign = child(result, TRACKER, "CampaignId");
    String message = name + " stored as " + id + " for campaign "
        + (campaign == null ? "" : campaign.getTextContent());

    Element state = child(result, TRACKER, "PostState");
    if (state == null)
      throw new IllegalArgumentException(part + " without PostState");
    state.setTextContent("0");
    Element postMessage = child(result, TRACKER, "PostMessage");
    if (postMessage == null) {
      postMessage = reply.createElementNS(TRACKER, "PostMessage");
      result.insertBefore(postMessage, state.getNextSibling());
    }
    postMessage.setTextContent(message);

    stored.put(id, result);
    System.out.println(message);
    return reply;
  }

  static Document fault(String reason) throws Exception {
    Document reply = envelope();
    Element fault = reply.createElementNS(SOAP, "soap:Fault");
    reply.getDocumentElement().getFirstChild().appendChild(fault);
    Element code = reply.createElement("faultcode");
    code.setTextContent("soap:Client");
    fault.appendChild(code);
    Element text = reply.createElement("faultstring");
    text.setTextContent(String.valueOf(reason));
    fault.appendChild(text);
    return reply;
  }

  static Document envelope() throws Exception {
    DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    Document doc = builder.newDocument();
    Element envelope = doc.createElementNS(SOAP, "soap:Envelope");
    doc.appendChild(envelope);
    envelope.appendChild(doc.createElementNS(SOAP, "soap:Body"));
    return doc;
  }

  static Element firstElement(Element parent) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        return (Element) n;
    return null;
  }

  static Element child(Element parent, String namespace, String localName) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && localName.equals(n.getLocalName())
          && namespace.equals(n.getNamespaceURI()))
        return (Element) n;
    return null;
  }
}
