package nl.brirolio.tracker;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for FlowItem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FlowItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FlowId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FlowItemId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="FlowItemNextEvent" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="FlowItemTimeMode" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element name="FlowItemStateId" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element name="FlowItemInternalRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlowItem", propOrder = {
    "flowId",
    "flowItemId",
    "flowItemNextEvent",
    "flowItemTimeMode",
    "flowItemStateId",
    "flowItemInternalRef"
})
public class FlowItem {

    // Required and not nillable: the element is always written, even when the value is null.
    @XmlElement(name = "FlowId", required = true)
    protected String flowId;
    // Required and nillable: a null value is written as an explicit nil element rather than left
    // out.
    @XmlElement(name = "FlowItemId", required = true, nillable = true)
    protected String flowItemId;
    // Required. The getter and setter share the same mutable calendar reference.
    @XmlElement(name = "FlowItemNextEvent", required = true)
    protected XMLGregorianCalendar flowItemNextEvent;
    // Boxed so that null can be sent as nil. The type attribute keeps the schema type as int.
    @XmlElement(name = "FlowItemTimeMode", required = true, type = Integer.class, nillable = true)
    protected Integer flowItemTimeMode;
    // Same nil handling as the time mode: null means no state, not 0.
    @XmlElement(name = "FlowItemStateId", required = true, type = Integer.class, nillable = true)
    protected Integer flowItemStateId;
    // Optional: when null, the element is left out of the XML.
    @XmlElement(name = "FlowItemInternalRef")
    protected String flowItemInternalRef;

    /**
     * Gets the value of the flowId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFlowId() {
        return flowId;
    }

    /**
     * Sets the value of the flowId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFlowId(String value) {
        this.flowId = value;
    }

    /**
     * Gets the value of the flowItemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFlowItemId() {
        return flowItemId;
    }

    /**
     * Sets the value of the flowItemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFlowItemId(String value) {
        this.flowItemId = value;
    }

    /**
     * Gets the value of the flowItemNextEvent property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFlowItemNextEvent() {
        // Returns the stored calendar itself, so changes made by the caller alter this item.
        return flowItemNextEvent;
    }

    /**
     * Sets the value of the flowItemNextEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFlowItemNextEvent(XMLGregorianCalendar value) {
        this.flowItemNextEvent = value;
    }

    /**
     * Gets the value of the flowItemTimeMode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFlowItemTimeMode() {
        return flowItemTimeMode;
    }

    /**
     * Sets the value of the flowItemTimeMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFlowItemTimeMode(Integer value) {
        this.flowItemTimeMode = value;
    }

    /**
     * Gets the value of the flowItemStateId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFlowItemStateId() {
        return flowItemStateId;
    }

    /**
     * Sets the value of the flowItemStateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFlowItemStateId(Integer value) {
        this.flowItemStateId = value;
    }

    /**
     * Gets the value of the flowItemInternalRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFlowItemInternalRef() {
        return flowItemInternalRef;
    }

    /**
     * Sets the value of the flowItemInternalRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFlowItemInternalRef(String value) {
        this.flowItemInternalRef = value;
    }

}
