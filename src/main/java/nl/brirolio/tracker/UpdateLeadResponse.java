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
 *         &lt;element name="UpdateLeadResult" type="Lead" minOccurs="0"/>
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
    "updateLeadResult"
})
@XmlRootElement(name = "UpdateLeadResponse")
public class UpdateLeadResponse {

    // The reply's lead. It is null when the element is absent, because minOccurs is 0.
    @XmlElement(name = "UpdateLeadResult")
    protected Lead updateLeadResult;

    /**
     * Gets the value of the updateLeadResult property.
     * 
     * @return
     *     possible object is
     *     {@link Lead }
     *     
     */
    public Lead getUpdateLeadResult() {
        // May return null when the response carried no result element.
        return updateLeadResult;
    }

    /**
     * Sets the value of the updateLeadResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Lead }
     *     
     */
    public void setUpdateLeadResult(Lead value) {
        this.updateLeadResult = value;
    }

}
