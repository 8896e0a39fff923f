/*
 * Holds one detailed item made of a beneficiary type, a payer CNPJ and name, a beneficiary CPF and
 * an amount. The constructor builds each field, loads the type code with two options, and attaches
 * validators and observers, one of which receives the declaration. Callers drive pending-field
 * tracking through adicionaCamposParaPendencia and removeCamposParaPendencia, which fill or empty
 * the list that the override hands back to the base class.
 */
package serpro.ppgd.irpf;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos2010;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCNPJ;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class ItemQuadroTransporteDetalhado extends ObjetoNegocio implements ObjetoFicha {
    private Codigo tipo;
    private CNPJ cnpjEmpresa;
    private CPF cpfBeneficiario;
    private Alfa nomeFonte;

    private CampoValorTransporte valor;

    private List camposPendencia;

    public static final String TIPO_DEPENDENTE = "Dependente";

    public static final String TIPO_TITULAR = "Titular";

    public ItemQuadroTransporteDetalhado(DeclaracaoIRPF irpf) {
        tipo = new Codigo(this, "Beneficiário", new ArrayList());
        cnpjEmpresa = new CNPJ(this, "CNPJ da fonte pagadora");
        cpfBeneficiario = new CPF(this, "CPF do beneficiário");
        nomeFonte = new Alfa(this, "Nome da fonte pagadora", 60);
        valor = new CampoValorTransporte(this, "Valor");
        // The list comes from the base implementation, called explicitly through super, so the
        // override below returns this same list object.
        camposPendencia = super.recuperarListaCamposPendencia();

        PreenchedorCodigo preenchedor = new PreenchedorCodigo(tipo);
        // Each row passes the same constant twice before EOL, and aplicaAlteracoes then commits
        // both rows to tipo.
        preenchedor.add(TIPO_TITULAR).add(TIPO_TITULAR).EOL();
        preenchedor.add(TIPO_DEPENDENTE).add(TIPO_DEPENDENTE).EOL();
        preenchedor.aplicaAlteracoes();

        getTipo().addValidador(new ValidadorNaoNulo((byte) 3, "Informe o tipo do beneficiário"));
        getTipo().addValidador(new ValidadorTipoBeneficiario(this, (byte) 3, irpf));

        getCpfBeneficiario().addValidador(new ValidadorNaoNulo((byte) 3));
        getCpfBeneficiario().addValidador(new ValidadorCPF((byte) 3));
        getCnpjEmpresa().addValidador(new ValidadorNaoNulo((byte) 3));
        getCnpjEmpresa().addValidador(new ValidadorCNPJ((byte) 3));
        getNomeFonte().addObservador(new ObservadorNomeFontePagadora());

        // The payer name gets level 2, while the other required fields use level 3.
        getNomeFonte().addValidador(new ValidadorNaoNulo((byte) 2));
        getValor().addValidador(new ValidadorNaoNulo((byte) 3));
        getTipo().addObservador(new ObservadorTipoBeneficiario(this));
    }

    public Alfa getNomeFonte() {
        return nomeFonte;
    }

    public Valor getValor() {
        return valor;
    }

    public CNPJ getCnpjEmpresa() {
        return cnpjEmpresa;
    }

    /**
     * Validators and observers were attached to the Codigo built in the constructor, so a
     * replacement passed here carries none of them.
     */
    public void setTipo(Codigo tipo) {
        this.tipo = tipo;
    }

    public Codigo getTipo() {
        return tipo;
    }

    public CPF getCpfBeneficiario() {
        return cpfBeneficiario;
    }

    /**
     * Four fields are added, leaving out nomeFonte. A second call without clearing first adds each
     * field again.
     */
    public void adicionaCamposParaPendencia() {
        camposPendencia.add(tipo);
        camposPendencia.add(cpfBeneficiario);
        camposPendencia.add(cnpjEmpresa);
        camposPendencia.add(valor);
    }

    /**
     * Emptying the shared list makes recuperarListaCamposPendencia return an empty list.
     */
    public void removeCamposParaPendencia() {
        camposPendencia.clear();

    }

    @Override
    protected List recuperarListaCamposPendencia() {
        return camposPendencia;
    }

    @Override
    public String getClasseFicha() {
        return PainelRendIsentos2010.class.getName();
    }

	/**
	 * Callers receive null here, so no tab name is supplied.
	 */
	public String getNomeAba() {
		return null;
	}

}
