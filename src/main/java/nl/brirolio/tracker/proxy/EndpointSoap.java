/*
 * Defines the SOAP contract shared by client and server: document/literal wrapped operations
 * UpdateSession and UpdateLead, each sending a Session or Lead and receiving one back.
 * EndpointClient builds its service model from these annotations, so the operation, element and
 * action names here set the wire format.
 */
package nl.brirolio.tracker.proxy;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import nl.brirolio.tracker.Lead;
import nl.brirolio.tracker.Session;

@WebService(name = "EndpointSoap", targetNamespace = "http://tracker.brirolio.nl/")
@SOAPBinding(use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
public interface EndpointSoap {

  @WebMethod(operationName = "UpdateSession", action = "http://tracker.brirolio.nl/UpdateSession")
  @WebResult(name = "UpdateSessionResult", targetNamespace = "http://tracker.brirolio.nl/")
  public Session updateSession(
      @WebParam(name = "tracker_session", targetNamespace = "http://tracker.brirolio.nl/") Session tracker_session);

  @WebMethod(operationName = "UpdateLead", action = "http://tracker.brirolio.nl/UpdateLead")
  @WebResult(name = "UpdateLeadResult", targetNamespace = "http://tracker.brirolio.nl/")
  public Lead updateLead(
      @WebParam(name = "tracker_lead", targetNamespace = "http://tracker.brirolio.nl/") Lead tracker_lead);
}
