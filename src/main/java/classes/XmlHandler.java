package classes;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The SAX handler of a capital-gains (GCAP) demonstrative file: it passes each element's start,
 * and its end with the text it held, to the listener that fills the declaration.
 */
public final class XmlHandler extends DefaultHandler {

	private CapitalImportListener listener;

	private final StringBuilder texto = new StringBuilder();

	public void setListener(CapitalImportListener listener) {
		this.listener = listener;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atributos) throws SAXException {
		texto.setLength(0);
		listener.inicioElemento(qName);
	}

	@Override
	public void characters(char[] ch, int inicio, int tamanho) {
		texto.append(ch, inicio, tamanho);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		listener.fimElemento(qName, texto.toString().trim());
		texto.setLength(0);
	}
}
