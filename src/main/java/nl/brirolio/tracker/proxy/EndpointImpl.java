/*
 * Server-side class tied by its @WebService annotation to the EndpointSoap contract and published
 * as service Endpoint in the tracker namespace; both operations throw
 * UnsupportedOperationException.
 */
package nl.brirolio.tracker.proxy;

import javax.jws.WebService;

import nl.brirolio.tracker.Lead;
import nl.brirolio.tracker.Session;

@WebService(serviceName = "Endpoint", targetNamespace = "http://tracker.brirolio.nl/", endpointInterface = "nl.brirolio.tracker.proxy.EndpointSoap")
public class EndpointImpl implements EndpointSoap {

  public Session updateSession(Session tracker_session) {
    throw new UnsupportedOperationException();
  }

  public Lead updateLead(Lead tracker_lead) {
    throw new UnsupportedOperationException();
  }

}
