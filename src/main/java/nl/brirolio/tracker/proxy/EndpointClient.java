/*
 * Builds XFire client proxies for the EndpointSoap SOAP contract, over either an in-process local
 * transport or HTTP. The constructor first runs create0, which derives the service model from
 * EndpointSoap's annotations and attaches two SOAP 1.1 bindings. It then registers one endpoint
 * per binding in a map keyed by QName. getEndpoint resolves a QName to an endpoint and asks the
 * shared static factory for a proxy. The typed getters wrap that lookup, and their URL variants
 * redirect the returned proxy.
 */
package nl.brirolio.tracker.proxy;

import java.net.MalformedURLException;
import java.util.Collection;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.XFireRuntimeException;
import org.codehaus.xfire.aegis.AegisBindingProvider;
import org.codehaus.xfire.annotations.AnnotationServiceFactory;
import org.codehaus.xfire.annotations.jsr181.Jsr181WebAnnotations;
import org.codehaus.xfire.client.Client;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.jaxb2.JaxbTypeRegistry;
import org.codehaus.xfire.service.Endpoint;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.transport.TransportManager;

public class EndpointClient {

  /**
   * Static, so every instance creates its proxies through this one factory.
   */
  private static XFireProxyFactory proxyFactory = new XFireProxyFactory();

  /**
   * Maps an endpoint QName to its Endpoint; it is filled only by the constructor and read by
   * getEndpoint(QName) and getEndpoints.
   */
  private HashMap endpoints = new HashMap();

  private Service service;

  public EndpointClient(String endpointUrl) {
    // Must run before addEndpoint below, because it assigns service and creates the bindings that
    // the endpoints refer to by QName.
    create0();

    Endpoint EndpointSoapLocalEndpointEP = service
        .addEndpoint(
            new QName("http://tracker.brirolio.nl/", "EndpointSoapLocalEndpoint"),
            new QName("http://tracker.brirolio.nl/", "EndpointSoapLocalBinding"),
            "xfire.local://Endpoint");
    endpoints.put(new QName("http://tracker.brirolio.nl/",
        "EndpointSoapLocalEndpoint"), EndpointSoapLocalEndpointEP);
    Endpoint EndpointSoapEP = service.addEndpoint(new QName(
        "http://tracker.brirolio.nl/", "EndpointSoap"), new QName(
        "http://tracker.brirolio.nl/", "EndpointSoap"), endpointUrl);
    endpoints.put(new QName("http://tracker.brirolio.nl/", "EndpointSoap"),
        EndpointSoapEP);

  }

  public Object getEndpoint(Endpoint endpoint) {
    try {
      return proxyFactory.create((endpoint).getBinding(), (endpoint).getUrl());
    } catch (MalformedURLException e) {
      // Wraps the checked URL error in XFire's unchecked exception, so callers need no throws
      // clause.
      throw new XFireRuntimeException("Invalid URL", e);
    }
  }

  public Object getEndpoint(QName name) {
    Endpoint endpoint = ((Endpoint) endpoints.get(name));
    if (endpoint == null) {
      // Only the two QNames registered in the constructor resolve; any other name, or null, ends
      // up here.
      throw new IllegalStateException("No such endpoint!");
    }
    return getEndpoint(endpoint);
  }

  public Collection getEndpoints() {
    return endpoints.values();
  }

  private void create0() {
    TransportManager tm = (XFireFactory.newInstance().getXFire()
        .getTransportManager());
    HashMap props = new HashMap();
    props.put("annotations.allow.interface", true);
    AnnotationServiceFactory asf = new AnnotationServiceFactory(
        new Jsr181WebAnnotations(), tm, new AegisBindingProvider(
            new JaxbTypeRegistry()));
    // Turns off automatic binding creation; the two bindings below are created explicitly.
    asf.setBindingCreationEnabled(false);
    service = asf.create((nl.brirolio.tracker.proxy.EndpointSoap.class), props);
    // The binding QNames here must match those passed to addEndpoint in the constructor, or the
    // endpoints would name a binding that does not exist.
    asf.createSoap11Binding(service, new QName("http://tracker.brirolio.nl/",
        "EndpointSoapLocalBinding"), "urn:xfire:transport:local");
    asf.createSoap11Binding(service, new QName("http://tracker.brirolio.nl/",
        "EndpointSoap"), "http://schemas.xmlsoap.org/soap/http");
  }

  public EndpointSoap getEndpointSoapLocalEndpoint() {
    return (EndpointSoap) this
        .getEndpoint(new QName("http://tracker.brirolio.nl/",
            "EndpointSoapLocalEndpoint"));
  }

  public EndpointSoap getEndpointSoapLocalEndpoint(String url) {
    EndpointSoap proxy = getEndpointSoapLocalEndpoint();
    // Redirects this proxy's client to url after creation, so calls go there instead of the
    // endpoint's registered address.
    Client.getInstance(proxy).setUrl(url);
    return proxy;
  }

  public EndpointSoap getEndpointSoap() {
    return (EndpointSoap) this.getEndpoint(new QName(
        "http://tracker.brirolio.nl/", "EndpointSoap"));
  }

  public EndpointSoap getEndpointSoap(String url) {
    EndpointSoap proxy = getEndpointSoap();
    Client.getInstance(proxy).setUrl(url);
    return proxy;
  }

}
