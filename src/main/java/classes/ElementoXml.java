package classes;

import org.xml.sax.Attributes;

/**
 * Elemento de um documento XML registrado em XmlMapHandler para um caminho: recebe os atributos
 * de cada elemento lido nesse caminho.
 */
public abstract class ElementoXml {

	/** Processa um elemento lido: repassa os atributos a lerAtributos. */
	public void processar(Attributes atributos) {
		lerAtributos(atributos);
	}

	/** Lê os atributos do elemento. */
	public abstract void lerAtributos(Attributes atributos);
}
