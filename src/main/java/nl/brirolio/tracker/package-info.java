/**
 * Binds the tracker package's XML elements to one namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://tracker.brirolio.nl/", elementFormDefault = XmlNsForm.QUALIFIED)
package nl.brirolio.tracker;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
