package nl.brirolio.tracker;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Session complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Session">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SessionId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CampaignId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="FormId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="FormStep" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SessionEntryURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SessionEntryReferalURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SessionSearchTerms" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SessionInternalRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SessionServerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SessionClientIP" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SessionServerIP" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SessionUserAgent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SessionSDKversion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="PostState" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="PostMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SupplierString" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Session", propOrder = {
    "sessionId",
    "campaignId",
    "formId",
    "formStep",
    "sessionEntryURL",
    "sessionEntryReferalURL",
    "sessionSearchTerms",
    "sessionInternalRef",
    "sessionServerName",
    "sessionClientIP",
    "sessionServerIP",
    "sessionUserAgent",
    "sessionSDKversion",
    "postState",
    "postMessage",
    "supplierString"
})
public class Session {

    // Required and nillable: a null id is sent as an explicit nil element, never omitted.
    @XmlElement(name = "SessionId", required = true, nillable = true)
    protected String sessionId;
    // Same nil handling as the session id. The sample program sets it before posting.
    @XmlElement(name = "CampaignId", required = true, nillable = true)
    protected String campaignId;
    // Same nil handling as the campaign id.
    @XmlElement(name = "FormId", required = true, nillable = true)
    protected String formId;
    // A primitive int, always written, 0 unless set.
    @XmlElement(name = "FormStep")
    protected int formStep;
    // When a request is present, this is filled with the request URL or with "postback". When
    // null, it is omitted.
    @XmlElement(name = "SessionEntryURL")
    protected String sessionEntryURL;
    // Compared with the entry URL in the SDK's page parsing to detect a postback.
    @XmlElement(name = "SessionEntryReferalURL")
    protected String sessionEntryReferalURL;
    // Filled from the "q" request parameter when one is present.
    @XmlElement(name = "SessionSearchTerms")
    protected String sessionSearchTerms;
    // Filled from the "adid" request parameter when one is present.
    @XmlElement(name = "SessionInternalRef")
    protected String sessionInternalRef;
    @XmlElement(name = "SessionServerName")
    protected String sessionServerName;
    // Filled from the request's remote address; it can also be set directly.
    @XmlElement(name = "SessionClientIP")
    protected String sessionClientIP;
    // Filled from the request's local address when a request is present.
    @XmlElement(name = "SessionServerIP")
    protected String sessionServerIP;
    // Filled from the "User-agent" request header, which may be null.
    @XmlElement(name = "SessionUserAgent")
    protected String sessionUserAgent;
    // A primitive int: 0 unless page parsing set its fixed value.
    @XmlElement(name = "SessionSDKversion")
    protected int sessionSDKversion;
    // The SDK sets -1 on new sessions, 1 on a form load error, 30010 on failed validation and 0
    // before posting a lead. After a post, it holds the service's value.
    @XmlElement(name = "PostState")
    protected int postState;
    // Carries the error text or the message returned by the service. The SDK clears it before
    // posting a lead.
    @XmlElement(name = "PostMessage")
    protected String postMessage;
    // Copied from the service reply after postSession.
    @XmlElement(name = "SupplierString")
    protected String supplierString;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the campaignId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the value of the campaignId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCampaignId(String value) {
        this.campaignId = value;
    }

    /**
     * Gets the value of the formId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormId() {
        return formId;
    }

    /**
     * Sets the value of the formId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormId(String value) {
        this.formId = value;
    }

    /**
     * Gets the value of the formStep property.
     * 
     */
    public int getFormStep() {
        return formStep;
    }

    /**
     * Sets the value of the formStep property.
     * 
     */
    public void setFormStep(int value) {
        // No range check; any int is stored.
        this.formStep = value;
    }

    /**
     * Gets the value of the sessionEntryURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionEntryURL() {
        return sessionEntryURL;
    }

    /**
     * Sets the value of the sessionEntryURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionEntryURL(String value) {
        this.sessionEntryURL = value;
    }

    /**
     * Gets the value of the sessionEntryReferalURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionEntryReferalURL() {
        return sessionEntryReferalURL;
    }

    /**
     * Sets the value of the sessionEntryReferalURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionEntryReferalURL(String value) {
        this.sessionEntryReferalURL = value;
    }

    /**
     * Gets the value of the sessionSearchTerms property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionSearchTerms() {
        return sessionSearchTerms;
    }

    /**
     * Sets the value of the sessionSearchTerms property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionSearchTerms(String value) {
        this.sessionSearchTerms = value;
    }

    /**
     * Gets the value of the sessionInternalRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionInternalRef() {
        return sessionInternalRef;
    }

    /**
     * Sets the value of the sessionInternalRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionInternalRef(String value) {
        this.sessionInternalRef = value;
    }

    /**
     * Gets the value of the sessionServerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionServerName() {
        return sessionServerName;
    }

    /**
     * Sets the value of the sessionServerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionServerName(String value) {
        this.sessionServerName = value;
    }

    /**
     * Gets the value of the sessionClientIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionClientIP() {
        return sessionClientIP;
    }

    /**
     * Sets the value of the sessionClientIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionClientIP(String value) {
        this.sessionClientIP = value;
    }

    /**
     * Gets the value of the sessionServerIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionServerIP() {
        return sessionServerIP;
    }

    /**
     * Sets the value of the sessionServerIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionServerIP(String value) {
        this.sessionServerIP = value;
    }

    /**
     * Gets the value of the sessionUserAgent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionUserAgent() {
        return sessionUserAgent;
    }

    /**
     * Sets the value of the sessionUserAgent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionUserAgent(String value) {
        this.sessionUserAgent = value;
    }

    /**
     * Gets the value of the sessionSDKversion property.
     * 
     */
    public int getSessionSDKversion() {
        return sessionSDKversion;
    }

    /**
     * Sets the value of the sessionSDKversion property.
     * 
     */
    public void setSessionSDKversion(int value) {
        this.sessionSDKversion = value;
    }

    /**
     * Gets the value of the postState property.
     * 
     */
    public int getPostState() {
        return postState;
    }

    /**
     * Sets the value of the postState property.
     * 
     */
    public void setPostState(int value) {
        // Overwritten after every post with the value from the reply.
        this.postState = value;
    }

    /**
     * Gets the value of the postMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostMessage() {
        return postMessage;
    }

    /**
     * Sets the value of the postMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostMessage(String value) {
        this.postMessage = value;
    }

    /**
     * Gets the value of the supplierString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplierString() {
        return supplierString;
    }

    /**
     * Sets the value of the supplierString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplierString(String value) {
        this.supplierString = value;
    }

}
