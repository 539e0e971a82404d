package nl.brirolio.tracker;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tracker_session" type="Session" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "trackerSession"
})
@XmlRootElement(name = "UpdateSession")
public class UpdateSession {

    // Serialised under the element name "tracker_session". When null, the element is omitted.
    @XmlElement(name = "tracker_session")
    protected Session trackerSession;

    /**
     * Gets the value of the trackerSession property.
     * 
     * @return
     *     possible object is
     *     {@link Session }
     *     
     */
    public Session getTrackerSession() {
        // Returns the wrapped session itself, not a copy.
        return trackerSession;
    }

    /**
     * Sets the value of the trackerSession property.
     * 
     * @param value
     *     allowed object is
     *     {@link Session }
     *     
     */
    public void setTrackerSession(Session value) {
        // Stores the reference. postSession hands over a plain Session copy when the tracker is a
        // Lead.
        this.trackerSession = value;
    }

}
