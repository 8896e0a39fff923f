/*
 * Models one beneficiary row with the same three fields as the gains row: a Titular or Dependente
 * type, a CPF and a value. The constructor takes only the declaration, so valor gets the basic
 * check and no limit check tied to a collection. As in the gains row, choices are loaded before
 * the validators and the observer on the type is added last. Pendency fields reach the list only
 * through adicionaCamposParaPendencia.
 */
package serpro.ppgd.irpf;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

public class ItemQuadroMeacaoDissolucao extends ObjetoNegocio implements ObjetoFicha, ItemQuadroBeneficiario {

	private Codigo tipo = new Codigo(this, "Beneficiário", new ArrayList());
	private CPF cpfBeneficiario = new CPF(this, "CPF do beneficiário");
	private CampoValor valor = new CampoValor(this, "Valor");
	/**
	 * Comes from the base implementation through super; the override below then returns this
	 * field, so the base class and this class share one list.
	 */
	private List camposPendencia = super.recuperarListaCamposPendencia();

	public final static String TIPO_DEPENDENTE = "Dependente";
	public final static String TIPO_TITULAR = "Titular";

	public ItemQuadroMeacaoDissolucao(DeclaracaoIRPF declaracao) {
		PreenchedorCodigo preencher = new PreenchedorCodigo(tipo);
		preencher.add(TIPO_TITULAR).add(TIPO_TITULAR).EOL();
		preencher.add(TIPO_DEPENDENTE).add(TIPO_DEPENDENTE).EOL();
		preencher.aplicaAlteracoes();

		getTipo().addValidador(new Validacao((byte) 3, "Informe o tipo do beneficiário"));
		getTipo().addValidador(new ValidadorDependenteMeacaoDissolucao(this, (byte) 3, declaracao));
		getCpfBeneficiario().addValidador(new Validacao((byte) 3));
		getCpfBeneficiario().addValidador(new ValidadorCPF((byte) 3));
		getValor().addValidador(new Validacao((byte) 3));
		getTipo().addObservador(new ObservadorCpfBeneficiarioMeacaoDissolucao(this, declaracao));
	}

	public Valor getValor() {
		return valor;
	}

	/**
	 * The new Codigo lacks the constructor's choices, validators and observer.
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
	 * Appends each time it is called, so repeated calls leave duplicate entries until
	 * removeCamposParaPendencia clears the list.
	 */
	public void adicionaCamposParaPendencia() {
		camposPendencia.add(tipo);
		camposPendencia.add(cpfBeneficiario);
		camposPendencia.add(valor);
	}

	public void removeCamposParaPendencia() {
		camposPendencia.clear();
	}

	@Override
	protected List recuperarListaCamposPendencia() {
        return camposPendencia;
    }
	
	/**
	 * Returns a class name as a string, the same panel name used by the gains row.
	 */
	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos";
	}

	public String getNomeAba() {
		return null;
	}

}
