package classes;

import org.xml.sax.Attributes;

import serpro.ppgd.itr.IdentificadorDeclaracao;

/**
 * Classe que lê informações do identificador da declaração.
 *
 */
public final class LeitorIdentificadorDeclaracao extends ElementoXml {
    
    /**
     * Identificador da declaração.
     */
    private IdentificadorDeclaracao identificador;
    
    /**
     * Construtor.
     */
    public LeitorIdentificadorDeclaracao() {
        identificador = new IdentificadorDeclaracao();
    }
    
    /**
     * Lê os atributos do elemento e preenche o identificador da declaração.
     * 
     * @see classes.ElementoXml#lerAtributos(org.xml.sax.Attributes)
     * @param attrs
     *            Atributos do elemento.
     */
    @Override
    public final void lerAtributos(Attributes attrs) {

        // Every attribute is copied directly; an attribute missing from the element yields null
        // from Attributes.getValue and that null is passed straight to setConteudo.
        identificador.getNiContribuinte().setConteudo(
                attrs.getValue("niContribuinte"));
        identificador.getNirf().setConteudo(
                attrs.getValue("nirf"));
        identificador.getNomeContribuinte().
                        setConteudo(attrs.getValue("nomeContribuinte"));
        identificador.getNomeImovel().setConteudo(attrs.getValue("nomeImovel"));
        identificador.getNumeroReciboDeclaracaoAnterior().setConteudo(
                attrs.getValue("numeroReciboDeclaracaoAnterior"));
        identificador.getRetificadora().setConteudo(
                attrs.getValue("retificadora"));
    }

    /**
     * Obtem o identificador da declaração.
     * @return IdentificadorDeclaracao
     */
    public final IdentificadorDeclaracao getIdentificador() {
        return identificador;
    }

    /**
     * Setter para o Identificador da declaração.
     * @param identificador
     *      IdentificadorDeclaracao
     */
    public final void setIdentificador(
            final IdentificadorDeclaracao identificador) {
        // Replacing the identifier means later calls to lerAtributos fill the new object instead
        // of the one created in the constructor.
        this.identificador = identificador;
    }
}
