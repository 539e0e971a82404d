package nl.brirolio.tracker;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the nl.brirolio.tracker package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: nl.brirolio.tracker
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Lead }
     * 
     */
    public Lead createLead() {
        // JAXB uses this registry to create instances while unmarshalling. Each call returns a
        // fresh object with all fields at their defaults.
        return new Lead();
    }

    /**
     * Create an instance of {@link UpdateSessionResponse }
     * 
     */
    public UpdateSessionResponse createUpdateSessionResponse() {
        // A new empty wrapper; its result stays null until it is filled.
        return new UpdateSessionResponse();
    }

    /**
     * Create an instance of {@link FlowItem }
     * 
     */
    public FlowItem createFlowItem() {
        return new FlowItem();
    }

    /**
     * Create an instance of {@link UpdateSession }
     * 
     */
    public UpdateSession createUpdateSession() {
        // A new empty request wrapper with no session set.
        return new UpdateSession();
    }

    /**
     * Create an instance of {@link UpdateLead }
     * 
     */
    public UpdateLead createUpdateLead() {
        return new UpdateLead();
    }

    /**
     * Create an instance of {@link UpdateLeadResponse }
     * 
     */
    public UpdateLeadResponse createUpdateLeadResponse() {
        return new UpdateLeadResponse();
    }

    /**
     * Create an instance of {@link Session }
     * 
     */
    public Session createSession() {
        // A plain Session: post state 0, no values set.
        return new Session();
    }

}
