/* Stand-in for the platform library: the identifier by which a declaration is stored as XML. */
package serpro.ppgd.negocio;

public interface IdentificadorDeclaracaoXML {

	/** The XML file that holds the declaration. */
	String getPathArquivo();
}
