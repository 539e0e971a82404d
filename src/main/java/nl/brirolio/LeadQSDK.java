package nl.brirolio;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import nl.brirolio.tracker.Lead;
import nl.brirolio.tracker.Session;
import nl.brirolio.tracker.proxy.EndpointClient;
import nl.brirolio.util.LeadHelper;
import nl.brirolio.util.StringParser;
import nl.brirolio.util.ValidationException;
import nl.brirolio.util.Validator;

/**
 * Main client SDK class. This is the class you should use for your instances to briroLio.
 * Once initialised, you work on the session/lead by the embedded Session and the embedded Lead Objects. 
 *
 */
public class LeadQSDK 
{
	/**
	 * Primary endpoint. Every post in postSession and postLead goes here first.
	 */
	String endpointURL;
	/**
	 * May be null. In that case the single retry after a failure goes to the primary endpoint
	 * again.
	 */
	String failoverURL;

	/**
	 * HTTP session attribute key. storeToContext writes the current Session or Lead under it, and
	 * getSession reads it back on later requests.
	 */
	public static final String SESSIONPATH = "nl.brirolio.tracker.sessionId";
	/**
	 * Holds a Session, or a Lead once getLead has converted it. It is created lazily by
	 * getSession.
	 */
	Session sessionTracker;
	/**
	 * May be null. Without a request, nothing is parsed or stored in an HTTP session.
	 */
	private HttpServletRequest request;

	/**
	 * Part of the day.
	 *
	 */
	public enum DayPart
	{
		Morning,
		Afternoon,
		Evening
	}
	
	/**
	 * Default Constructor
	 * @param endPointURI, full endpointURI
	 */
	public LeadQSDK(String endPointURI)
	{
		// Delegates with no failover and no request, so page parsing and session storage never
		// happen.
		this(endPointURI, null,null);
	}

	/**
	 * Default Constructor with failover support
	 * @param endPointURI, full endpointURI
	 * @param failoverURI, full endpointURI
	 */	
	public LeadQSDK(String endPointURI, String failoverURI)
	{
		this(endPointURI, failoverURI, null);
	}
	
	/**
	 * Default Constructor with httpRequest support
	 * @param endPointURI, fullendpointURI
	 * @param request, HttpServletRequest for autoTracking (parsing expectedValues and url's)
	 */
	public LeadQSDK(String endPointURI, HttpServletRequest request)
	{
		this(endPointURI, null, request);
	}

	/**
	 * Default Constructor with httpRequest support
	 * @param endPointURI, fullendpointURI
	 * @param failoverURI, failover endpointURI
	 * @param request, HttpServletRequest for autoTracking (parsing expectedValues and url's)
	 */
	
	public LeadQSDK(String endPointURI, String failoverURI,  HttpServletRequest request)
	{
		// Only stores the arguments. No session is built and no call is made until getSession or a
		// post runs.
		this.endpointURL = endPointURI;
		this.failoverURL = failoverURI;
		this.request = request;
	}

	/**
	 * Updates the session for tracking.
	 */
	public void TrackPage() {
		// Same as postSession; the page parsing happens inside getSession the first time it is
		// called.
		postSession();
	}

	/**
	 * Retrieve a form value from the current leadobject or session context.
	 * @param key: the key (field name) to look for
	 * @return the value or an empty string if it does not exist
	 */
	public String getFormValue(String key) {
		// getLead converts the held Session into a Lead if needed, so even a read switches the
		// tracker to a Lead.
		LeadHelper helper = new LeadHelper(getLead());
		Object prop = helper.getLeadProperty(key);
		// Absent properties come back as an empty string, never null.
		if (prop == null)
			return "";
		else
			return prop.toString();
	}

	/*
	 * Internal method to initialise session parameters based on request headers
	 */
	private void ParsePage() {
		// Replaces any held tracker. getSession calls this only when a request exists and the HTTP
		// session holds nothing.
		sessionTracker = new Session();
		sessionTracker.setSessionEntryURL(request.getRequestURL().toString());

		//parse the referer
		StringParser.parseReferer(request.getHeader("referer"), sessionTracker);
		// Set after parseReferer, so a "q" parameter wins over any search terms the referer
		// parsing may have set.
		if (request.getParameter("q") != null)
			sessionTracker.setSessionSearchTerms(request.getParameter("q"));

		//parse optional campaign parameter
		if (request.getParameter("adid") != null)
		{
			// Stored only when "adid" is present; otherwise the field keeps whatever it had.
			sessionTracker.setSessionInternalRef(request.getParameter("adid"));
		}

		//other session parameters
		sessionTracker.setSessionServerName(request.getLocalName());
		sessionTracker.setSessionServerIP(request.getLocalAddr());
		sessionTracker.setSessionClientIP(request.getRemoteAddr());
		sessionTracker.setSessionUserAgent(request.getHeader("User-agent"));
		// Relies on parseReferer having filled the referral URL. A page whose referer equals its
		// own URL has its entry URL replaced by "postback".
		if (sessionTracker.getSessionEntryReferalURL() != null && sessionTracker.getSessionEntryReferalURL().equals(sessionTracker.getSessionEntryURL()))
			sessionTracker.setSessionEntryURL("postback");
		// The same fixed value is sent for every session built from a request. Sessions created
		// without a request keep 0.
		sessionTracker.setSessionSDKversion(12);
	}

	/**
	 * Load method. Initialises all form fields on the Lead object according to the provided HttpServletRquest. 
	 */
	public void loadForm() {
		// Copies every request parameter onto the lead by name. The first exception stops the
		// loop, keeping parameters copied so far, and records the error text with post state 1.
		try {
			LeadHelper helper = new LeadHelper(getLead());
			Enumeration requestParams = request.getParameterNames();
			while (requestParams.hasMoreElements()) {
				String key = (String) requestParams.nextElement();
				// getParameter returns only the first value of a multi-valued parameter.
				String value = request.getParameter(key);
				helper.setLeadProperty(key, value);
			}
		} catch (Exception e) {
			getLead().setPostMessage(e.toString());
			getLead().setPostState(1);
		}
		// Runs on both success and failure, so a recorded error is also stored in the HTTP
		// session.
		storeToContext();

	}


	/**
	 * Send the session object to the webservice used for statistic collection. 
	 */
	public void postSession() {

		// When the tracker is a Lead, its session fields are copied into a fresh Session. That
		// copy is what gets shaped and posted; the held Lead is not passed to the endpoint.
		Session toPost = getSession();
		if (toPost instanceof Lead)
		{
			toPost = new Session();
			LeadHelper.CopySession(getSession(), toPost);
		}

		//Clean all string params
		StringParser.shapeSession(toPost);
		Session post_result = null;

		EndpointClient client = new EndpointClient(endpointURL);

		//On failure, retry, using the failover url if available
		try {
			// One attempt on the primary endpoint. Any exception leads to exactly one retry below.
			post_result = client.getEndpointSoap().updateSession(toPost);
		} catch (Exception w) {
			if (failoverURL != null)
				client = new EndpointClient(failoverURL);
			// Not guarded: an exception from the retry propagates out of postSession, and nothing
			// is stored.
			post_result = client.getEndpointSoap().updateSession(toPost);

		}

		// Only state, message and supplier string are taken from the reply. All other local fields
		// stay as they were.
		this.getSession().setPostState(post_result.getPostState());
		this.getSession().setPostMessage(post_result.getPostMessage());
		this.getSession().setSupplierString(post_result.getSupplierString());
		storeToContext();
	}

	/**
	 * Post the lead to the webservice, resultant lead is set based on returned webservice data. 
	 */
	public void postLead() {
		// Validation runs before any network call. On failure the lead gets the validation message
		// and post state 30010, is stored, and nothing is sent.
		try
		{
			//Throws validation exception
			Validator.validateLead(getLead());
		}
		catch (ValidationException val)
		{
			getLead().setPostMessage(val.getMessage());
			getLead().setPostState(30010);
			storeToContext();
			return;
		}

		//Clean all string params
		StringParser.shapeSession(getLead()); 
		// shapeSession above edits the held lead in place, so the cleaned values remain even if
		// posting fails.
		Lead post_result = null;
		// Clears the result of any previous post so the reply alone decides the new state.
		getLead().setPostMessage(null);
		getLead().setPostState(0);
		EndpointClient client = new EndpointClient(endpointURL);

		//On failure, retry, using the failover url if available
		try {
			post_result = client.getEndpointSoap().updateLead(getLead());
		} catch (Exception e) {
			if (failoverURL != null)
			{
				client = new EndpointClient(failoverURL);
			}

			// A second failure propagates out of postLead; the cleared state and message remain on
			// the lead.
			post_result = client.getEndpointSoap().updateLead(getLead());

		}

		// The returned Lead replaces the held object outright and is stored. Local fields the
		// reply does not carry are not kept.
		this.setLead(post_result);
		storeToContext();
	}


	/**
	 * The current session object.
	 * @return
	 */
	public Session getSession() {
		// Lookup order: the held object, then the HTTP session attribute, then a new one built
		// from the request or empty.
		if (sessionTracker != null)
		{
			return sessionTracker;
		}
		else
		{
			//Check for an existing session stored in the request context
			if (request != null && request.getSession().getAttribute(LeadQSDK.SESSIONPATH) != null)
			{
				// storeToContext writes a Session or Lead under this key. A restored object keeps
				// its stored post state.
				sessionTracker = (Session)request.getSession().getAttribute(LeadQSDK.SESSIONPATH);
			}
			else
			{
				if (request != null)
					ParsePage();
				else
					sessionTracker = new Session();
				// Only newly created sessions get -1; restored ones are left as found.
				sessionTracker.setPostState(-1); //set report state on
			}
		}
		return sessionTracker;
	}

	/**
	 * The current lead. On first call, it will convert the session (and requestinformation if 
	 * an HttpServletRequest was initially passed along the constructor. 
	 * @return
	 */
	public Lead getLead() {
		// Calling getSession first guarantees sessionTracker is initialised before the type check.
		if (getSession() instanceof Lead)
		{
			// Returns the same object each time, so edits made through it apply directly to the
			// tracked state.
			return (Lead)this.sessionTracker;
		}
		else
		{
			// The Lead's gender field is an int, so the 'U' set next is stored as its char code,
			// 85.
			Lead lead = new Lead();
			//initialise gender to 'U', neither male nor female
			lead.setLeadGender('U'); 
			// Session fields are copied onto the new lead. The old Session object is then dropped.
			LeadHelper.CopyLead(getSession(), lead);
			// Not written to the HTTP session here; that happens at the next storeToContext.
			sessionTracker = lead;
			return lead;
		}
	}

	/**
	 * Sets the current lead if direct access is needed, and replace the session object for storage.  
	 * @param lead
	 */
	public void setLead(Lead lead) {
		this.sessionTracker = lead;
		storeToContext();
	}

	/**
	 * Must follow every replacement of sessionTracker, or the next request's getSession restores
	 * an older object. Without a request, it does nothing.
	 */
	private void storeToContext()
	{
		if (request != null)
		{
			request.getSession().setAttribute(LeadQSDK.SESSIONPATH, this.sessionTracker);
		}
	}


}
