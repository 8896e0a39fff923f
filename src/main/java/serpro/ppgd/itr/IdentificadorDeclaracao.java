/*
 * Identifies a declaration by its NIRF and carries the contributor and property data shown with
 * it. Equality, hashing and ordering are all keyed on the NIRF text, so identifiers can be looked
 * up in sets or maps and sorted. getPathArquivo turns the same NIRF into the location of the
 * declaration's XML file under the data directory, and creates that file's folder on demand.
 */
package serpro.ppgd.itr;

import classes.Mensagens;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.DataHora;
import serpro.ppgd.negocio.IdentificadorDeclaracaoXML;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.NIRF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class IdentificadorDeclaracao extends ObjetoNegocio implements Comparable<IdentificadorDeclaracao>, IdentificadorDeclaracaoXML {

    public static final String LABEL_RETIFICADORA = "Indicador de Declaração retificadora";
    private NIRF nirf = new NIRF("Nirf");
    private NI niContribuinte = new NI(null, "NI do Contribuinte");
    private Alfa nomeContribuinte = new Alfa(null, "Nome da Pessoa Física / Nome Empresarial", 60);
    private Alfa nomeImovel = new Alfa(null, "Nome do Imóvel Rural", 55);
    /**
     * Created without options; the constructor adds the SIM and NAO choices.
     */
    private Logico retificadora = new Logico(null, LABEL_RETIFICADORA);
    private Alfa numeroReciboDeclaracaoAnterior = new Alfa(null, "Número do Recibo da Última Declaração Transmitida", 12);
    /**
     * This is the only field built with this object as parent; the others pass null.
     */
    private DataHora dataUltimoAcesso = new DataHora(this, "Data Último Acesso");

    public IdentificadorDeclaracao() {
        retificadora.addOpcao(Logico.SIM, Logico.LABEL_SIM);
        retificadora.addOpcao(Logico.NAO, Logico.LABEL_NAO);
        adicionaValidadores();
        nomeContribuinte.addObservador(new ObservadorAlteracao());
        nomeImovel.addObservador(new ObservadorAlteracao());
    }

    /**
     * Sets each field except dataUltimoAcesso to null. Afterwards hashCode returns 0, and the
     * other NIRF-based methods need a NIRF set again through setNirf.
     */
    public void liberarInformacoes() {
        nirf = null;
        niContribuinte = null;
        nomeContribuinte = null;
        nomeImovel = null;
        retificadora = null;
        numeroReciboDeclaracaoAnterior = null;
    }

    public void adicionaValidadores() {
        // Both validators receive the same level argument 3, and the second reports message 300045
        // from Mensagens.
        nirf.addValidador(new ValidadorNirf(this, (byte) 3));
        nirf.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("300045")));
    }

    public String getPathArquivo() {
        // With pathDados "/dados" and NIRF "123", the folder "/dados/123" is created if absent and
        // "/dados/123/123.xml" is returned, so even asking for the path has this side effect.
        String caminho = Caminhos.pathDados + File.separator + getNirf().asString();
        File arquivo = new File(caminho);
        if (!(arquivo.exists())) {
            arquivo.mkdirs();
        }
        return caminho + File.separator + getNirf().asString() + ".xml";
    }

    /**
     * The identifier's fields are checked on the sheet that shows them (the Imóvel), so an
     * identifier kept apart from its declaration raises no pendencies of its own.
     */
    @Override
    protected List recuperarListaCamposPendencia() {
        return new ArrayList();
    }

    public NIRF getNirf() {
        return nirf;
    }

    public void setNirf(NIRF nirf) {
        this.nirf = nirf;
    }

    public NI getNiContribuinte() {
        return niContribuinte;
    }

    public void setNiContribuinte(NI niContribuinte) {
        this.niContribuinte = niContribuinte;
    }

    public Alfa getNomeContribuinte() {
        return nomeContribuinte;
    }

    public void setNomeContribuinte(Alfa nomeContribuinte) {
        this.nomeContribuinte = nomeContribuinte;
    }

    public Alfa getNomeImovel() {
        return nomeImovel;
    }

    public void setNomeImovel(Alfa nomeImovel) {
        this.nomeImovel = nomeImovel;
    }

    public Logico getRetificadora() {
        return retificadora;
    }

    public Alfa getNumeroReciboDeclaracaoAnterior() {
        return numeroReciboDeclaracaoAnterior;
    }

    @Override
    public boolean equals(Object o) {
        boolean resultado = false;
        // The other object's NIRF text must equal this one's exactly; null and objects of other
        // types give false.
        if (o != null && o instanceof IdentificadorDeclaracao) {
            if (((IdentificadorDeclaracao) o).getNirf().asString().equals(getNirf().asString())) {
                resultado = true;
            }
        }
        return resultado;
    }

    @Override
    public int hashCode() {
        // Uses the same NIRF text as equals, so equal identifiers share a hash, and a null NIRF
        // hashes to 0.
        return getNirf() == null ? 0 : getNirf().asString().hashCode();
    }

    public DataHora getDataUltimoAcesso() {
        return dataUltimoAcesso;
    }

    public void setDataUltimoAcesso(DataHora dataUltimoAcesso) {
        this.dataUltimoAcesso = dataUltimoAcesso;
    }

    @Override
    public int compareTo(IdentificadorDeclaracao declaracao) {
        // Letter case is ignored because both NIRF texts are upper-cased before the comparison.
        return getNirf().asString().toUpperCase().compareTo(declaracao.getNirf().asString().toUpperCase());
    }

}
