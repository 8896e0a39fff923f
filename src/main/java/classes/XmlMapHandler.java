/*
 * SAX handler that keeps the current element path as a lower-cased slash-joined string and, when
 * an element starts, passes its attributes to the ElementoXml registered for that path. Keys are
 * lower-cased on registration, so lookups ignore case; text is collected per element and reset at
 * each start and end.
 */
package classes;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlMapHandler extends DefaultHandler {

	private Map handlers;

	private StringBuffer currentPath;

	private StringBuffer currentText;

	public XmlMapHandler() {
		this.handlers = new HashMap();
		this.currentText = new StringBuffer();
		this.currentPath = new StringBuffer();
	}

	public final void registerHandler(String caminho, ElementoXml el) {
		this.handlers.put(caminho.toLowerCase(), el);
	}

	@Override
	public final void startDocument() {
	}

	@Override
	public final void endDocument() {
	}

	@Override
	public final void characters(char[] ch, int start, int length) {
		this.currentText.append(ch, start, length);
		if (this.handlers.containsKey(this.currentPath.toString())) {
			this.handlers.get(this.currentPath.toString());
			this.currentPath.toString();
			this.currentText.toString();
		}
	}
	@Override
	public final void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) {
		// Each start appends "/" and the lower-cased name; e.g. <Root><Item> gives /root/item, the
		// form a registered key must have.
		this.currentPath.append("/" + qName.toLowerCase());
		if (this.handlers.containsKey(this.currentPath.toString())) {
			((ElementoXml) this.handlers.get(this.currentPath
					.toString())).processar(atts);
		}
		this.currentText.delete(0, this.currentText.length());
	}

	@Override
	public final void endElement(String namespaceURI, String localName,
			String qName) {
		if (this.handlers.containsKey(this.currentPath.toString())) {
			this.handlers.get(this.currentPath.toString());
			this.currentPath.toString();
			this.currentText.toString();
		}
		this.currentText.delete(0, this.currentText.length());
		// Cuts "/" plus the name off the end, restoring the parent path; e.g. /root/item becomes
		// /root.
		this.currentPath.delete(this.currentPath.length()
				- qName.length() - 1, this.currentPath.length());
	}
}
