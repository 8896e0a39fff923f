/* Stand-in for the platform library: a declaration that carries its identifier. */
package serpro.ppgd.negocio;

public interface DeclaracaoComIdentificador {

	IdentificadorDeclaracaoXML getIdentificador();
}
