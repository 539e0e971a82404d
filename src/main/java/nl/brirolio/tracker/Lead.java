package nl.brirolio.tracker;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Lead complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Lead">
 *   &lt;complexContent>
 *     &lt;extension base="Session">
 *       &lt;sequence>
 *         &lt;element name="LeadLastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadFirstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadPrefixes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadGender" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="LeadBirthDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" nillable="true"/>
 *         &lt;element name="LeadStreet" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadHouseNo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadHouseNoAdd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadZipcode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadCity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadProvence" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadPhoneWork" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadPhonePrivate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FlowItem" type="FlowItem" minOccurs="0"/>
 *         &lt;element name="LeadEmail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadKeepInformed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="LeadMemo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadXMLData" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadXMLColumns" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LeadOwnerId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="LeadAmount" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="LeadInternalRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ImportId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="LeadBirthDateFormat" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Lead", propOrder = {
    "leadLastName",
    "leadFirstName",
    "leadPrefixes",
    "leadGender",
    "leadBirthDate",
    "leadStreet",
    "leadHouseNo",
    "leadHouseNoAdd",
    "leadZipcode",
    "leadCity",
    "leadProvence",
    "leadPhoneWork",
    "leadPhonePrivate",
    "flowItem",
    "leadEmail",
    "leadKeepInformed",
    "leadMemo",
    "leadXMLData",
    "leadXMLColumns",
    "leadOwnerId",
    "leadAmount",
    "leadInternalRef",
    "importId",
    "leadBirthDateFormat"
})
public class Lead
    extends Session
{

    // Lead elements are written after all inherited Session elements, in the propOrder listed
    // above. Reordering breaks the schema sequence.
    @XmlElement(name = "LeadLastName")
    protected String leadLastName;
    // Optional string like most fields here: when null, the element is omitted.
    @XmlElement(name = "LeadFirstName")
    protected String leadFirstName;
    @XmlElement(name = "LeadPrefixes")
    protected String leadPrefixes;
    // A primitive int, so it is always written and defaults to 0 when never set. getLead in the
    // SDK sets it to the code of 'U'.
    @XmlElement(name = "LeadGender")
    protected int leadGender;
    // Required and nillable: an unset birth date is sent as an explicit nil element.
    @XmlElement(name = "LeadBirthDate", required = true, nillable = true)
    protected XMLGregorianCalendar leadBirthDate;
    @XmlElement(name = "LeadStreet")
    protected String leadStreet;
    // Kept as a string, so house numbers are sent exactly as entered.
    @XmlElement(name = "LeadHouseNo")
    protected String leadHouseNo;
    // Optional addition to the house number; it is sent only when not null.
    @XmlElement(name = "LeadHouseNoAdd")
    protected String leadHouseNoAdd;
    // Sent as a plain string; this class does not check its format.
    @XmlElement(name = "LeadZipcode")
    protected String leadZipcode;
    @XmlElement(name = "LeadCity")
    protected String leadCity;
    @XmlElement(name = "LeadProvence")
    protected String leadProvence;
    @XmlElement(name = "LeadPhoneWork")
    protected String leadPhoneWork;
    @XmlElement(name = "LeadPhonePrivate")
    protected String leadPhonePrivate;
    // A nested FlowItem. When null, the whole element is omitted; when set, the FlowItem's own
    // required elements are written.
    @XmlElement(name = "FlowItem")
    protected FlowItem flowItem;
    @XmlElement(name = "LeadEmail")
    protected String leadEmail;
    // A primitive boolean, so it is always written and is false unless set.
    @XmlElement(name = "LeadKeepInformed")
    protected boolean leadKeepInformed;
    @XmlElement(name = "LeadMemo")
    protected String leadMemo;
    // A string that is sent as-is; this class does not parse it.
    @XmlElement(name = "LeadXMLData")
    protected String leadXMLData;
    @XmlElement(name = "LeadXMLColumns")
    protected String leadXMLColumns;
    // Required and nillable: sent as nil when null, never omitted.
    @XmlElement(name = "LeadOwnerId", required = true, nillable = true)
    protected String leadOwnerId;
    // A primitive double, always written, 0.0 unless set.
    @XmlElement(name = "LeadAmount")
    protected double leadAmount;
    @XmlElement(name = "LeadInternalRef")
    protected String leadInternalRef;
    // Required and nillable like the owner id: null becomes an explicit nil element.
    @XmlElement(name = "ImportId", required = true, nillable = true)
    protected String importId;
    // Boxed so that null is sent as nil. The type attribute keeps the schema type as int.
    @XmlElement(name = "LeadBirthDateFormat", required = true, type = Integer.class, nillable = true)
    protected Integer leadBirthDateFormat;

    /**
     * Gets the value of the leadLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadLastName() {
        return leadLastName;
    }

    /**
     * Sets the value of the leadLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadLastName(String value) {
        this.leadLastName = value;
    }

    /**
     * Gets the value of the leadFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadFirstName() {
        return leadFirstName;
    }

    /**
     * Sets the value of the leadFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadFirstName(String value) {
        this.leadFirstName = value;
    }

    /**
     * Gets the value of the leadPrefixes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadPrefixes() {
        return leadPrefixes;
    }

    /**
     * Sets the value of the leadPrefixes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadPrefixes(String value) {
        this.leadPrefixes = value;
    }

    /**
     * Gets the value of the leadGender property.
     * 
     */
    public int getLeadGender() {
        // Returns the raw int code. A char assigned through the setter comes back as its numeric
        // value.
        return leadGender;
    }

    /**
     * Sets the value of the leadGender property.
     * 
     */
    public void setLeadGender(int value) {
        // Accepts any int; no range is enforced here.
        this.leadGender = value;
    }

    /**
     * Gets the value of the leadBirthDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLeadBirthDate() {
        // Returns the stored calendar itself; the caller shares the reference.
        return leadBirthDate;
    }

    /**
     * Sets the value of the leadBirthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLeadBirthDate(XMLGregorianCalendar value) {
        // Stores the given calendar reference. Null produces a nil element on output.
        this.leadBirthDate = value;
    }

    /**
     * Gets the value of the leadStreet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadStreet() {
        return leadStreet;
    }

    /**
     * Sets the value of the leadStreet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadStreet(String value) {
        this.leadStreet = value;
    }

    /**
     * Gets the value of the leadHouseNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadHouseNo() {
        return leadHouseNo;
    }

    /**
     * Sets the value of the leadHouseNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadHouseNo(String value) {
        this.leadHouseNo = value;
    }

    /**
     * Gets the value of the leadHouseNoAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadHouseNoAdd() {
        return leadHouseNoAdd;
    }

    /**
     * Sets the value of the leadHouseNoAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadHouseNoAdd(String value) {
        this.leadHouseNoAdd = value;
    }

    /**
     * Gets the value of the leadZipcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadZipcode() {
        return leadZipcode;
    }

    /**
     * Sets the value of the leadZipcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadZipcode(String value) {
        this.leadZipcode = value;
    }

    /**
     * Gets the value of the leadCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadCity() {
        return leadCity;
    }

    /**
     * Sets the value of the leadCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadCity(String value) {
        this.leadCity = value;
    }

    /**
     * Gets the value of the leadProvence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadProvence() {
        return leadProvence;
    }

    /**
     * Sets the value of the leadProvence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadProvence(String value) {
        this.leadProvence = value;
    }

    /**
     * Gets the value of the leadPhoneWork property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadPhoneWork() {
        return leadPhoneWork;
    }

    /**
     * Sets the value of the leadPhoneWork property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadPhoneWork(String value) {
        this.leadPhoneWork = value;
    }

    /**
     * Gets the value of the leadPhonePrivate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadPhonePrivate() {
        return leadPhonePrivate;
    }

    /**
     * Sets the value of the leadPhonePrivate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadPhonePrivate(String value) {
        this.leadPhonePrivate = value;
    }

    /**
     * Gets the value of the flowItem property.
     * 
     * @return
     *     possible object is
     *     {@link FlowItem }
     *     
     */
    public FlowItem getFlowItem() {
        // Returns the nested item itself, so edits to it change this lead.
        return flowItem;
    }

    /**
     * Sets the value of the flowItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link FlowItem }
     *     
     */
    public void setFlowItem(FlowItem value) {
        this.flowItem = value;
    }

    /**
     * Gets the value of the leadEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadEmail() {
        return leadEmail;
    }

    /**
     * Sets the value of the leadEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadEmail(String value) {
        this.leadEmail = value;
    }

    /**
     * Gets the value of the leadKeepInformed property.
     * 
     */
    public boolean isLeadKeepInformed() {
        // Named with "is" because the property is a primitive boolean.
        return leadKeepInformed;
    }

    /**
     * Sets the value of the leadKeepInformed property.
     * 
     */
    public void setLeadKeepInformed(boolean value) {
        this.leadKeepInformed = value;
    }

    /**
     * Gets the value of the leadMemo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadMemo() {
        return leadMemo;
    }

    /**
     * Sets the value of the leadMemo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadMemo(String value) {
        this.leadMemo = value;
    }

    /**
     * Gets the value of the leadXMLData property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadXMLData() {
        return leadXMLData;
    }

    /**
     * Sets the value of the leadXMLData property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadXMLData(String value) {
        this.leadXMLData = value;
    }

    /**
     * Gets the value of the leadXMLColumns property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadXMLColumns() {
        return leadXMLColumns;
    }

    /**
     * Sets the value of the leadXMLColumns property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadXMLColumns(String value) {
        this.leadXMLColumns = value;
    }

    /**
     * Gets the value of the leadOwnerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadOwnerId() {
        return leadOwnerId;
    }

    /**
     * Sets the value of the leadOwnerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadOwnerId(String value) {
        this.leadOwnerId = value;
    }

    /**
     * Gets the value of the leadAmount property.
     * 
     */
    public double getLeadAmount() {
        // Never null; an unset amount reads as 0.0.
        return leadAmount;
    }

    /**
     * Sets the value of the leadAmount property.
     * 
     */
    public void setLeadAmount(double value) {
        // Any double is accepted, including negative values.
        this.leadAmount = value;
    }

    /**
     * Gets the value of the leadInternalRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeadInternalRef() {
        return leadInternalRef;
    }

    /**
     * Sets the value of the leadInternalRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeadInternalRef(String value) {
        this.leadInternalRef = value;
    }

    /**
     * Gets the value of the importId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImportId() {
        return importId;
    }

    /**
     * Sets the value of the importId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImportId(String value) {
        this.importId = value;
    }

    /**
     * Gets the value of the leadBirthDateFormat property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLeadBirthDateFormat() {
        // May be null, which is distinct from 0.
        return leadBirthDateFormat;
    }

    /**
     * Sets the value of the leadBirthDateFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLeadBirthDateFormat(Integer value) {
        // Null is allowed and is sent as nil.
        this.leadBirthDateFormat = value;
    }

}
