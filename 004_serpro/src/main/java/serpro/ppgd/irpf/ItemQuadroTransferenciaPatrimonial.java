/*
 * Models one patrimonial-transfer row (beneficiary type, beneficiary CPF, donor/estate NI and
 * name, and a value) and attaches each field's validators and observers in the constructor. The
 * pendency methods add or clear these five fields in the list taken from ObjetoNegocio. The
 * ObjetoFicha methods point the item to the exempt-income panel class.
 */
package serpro.ppgd.irpf;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

public class ItemQuadroTransferenciaPatrimonial extends ObjetoNegocio implements ObjetoFicha {
	private Codigo tipo = new Codigo(this, "Beneficiário", new ArrayList());
	private NI niDoadorEspolio = new NI(this, "CPF/CNPJ do doador/espólio");
	private CPF cpfBeneficiario = new CPF(this, "CPF do beneficiário");
	private Alfa nomeDoadorEspolio = new Alfa(this, "Nome do doador/espólio", 60);
	private ValorIRPF valor = new ValorIRPF(this, "Valor");

	private List camposPendencia;

	public static final String TIPO_DEPENDENTE = "Dependente";
	public static final String TIPO_TITULAR = "Titular";

	public ItemQuadroTransferenciaPatrimonial(DeclaracaoIRPF declaracaoIRPF) {
		super();
		// This calls ObjetoNegocio's own implementation, not the override below; that override
		// then returns this field, so both refer to the list taken here.
		camposPendencia = super.recuperarListaCamposPendencia();

		// Builds two options, Titular and Dependente, each by adding the same constant twice and
		// ending with EOL; aplicaAlteracoes runs after both rows.
		PreenchedorCodigo preenchedor = new PreenchedorCodigo(tipo);
		preenchedor.add(TIPO_TITULAR).add(TIPO_TITULAR).EOL();
		preenchedor.add(TIPO_DEPENDENTE).add(TIPO_DEPENDENTE).EOL();
		preenchedor.aplicaAlteracoes();

		getTipo().addValidador(
				new ValidadorNaoNulo((byte) 3, "Informe o tipo do beneficiário")
				);
		
		// This is registered after the non-null check, and it is the only place the declaration
		// passed to this constructor is used.
		getTipo().addValidador(
				new ValidadorTipoBeneficiarioTransferencia(
						this,
						(byte) 3,
						declaracaoIRPF)
				);
	
		getCpfBeneficiario().addValidador(new ValidadorNaoNulo((byte) 3));
	
		getCpfBeneficiario().addValidador(new ValidadorCPF((byte) 3));

		getNiDoadorEspolio().addValidador(new ValidadorNaoNulo((byte) 3));
		getNiDoadorEspolio().addValidador(new ValidadorNiDoadorEspolio(this, (byte) 3));
		getNiDoadorEspolio().addValidador(new ValidadorNiDoadorEspolioAdicional(this, (byte) 3));
		
		getNomeDoadorEspolio().addObservador(new ObservadorNome()
		);
		
		// The name gets severity 2, while every other validator in this constructor uses 3.
		getNomeDoadorEspolio().addValidador(
				new ValidadorNaoNulo((byte) 2)
		);

		getValor().addValidador(new ValidadorNaoNulo((byte) 3));
		
		getTipo().addObservador(new ObservadorTipoBeneficiarioTransferencia(this));
	}

	public Alfa getNomeDoadorEspolio(){
		return nomeDoadorEspolio;
	}

	public Valor getValor(){
		return valor;
	}

	public NI getNiDoadorEspolio(){
		return niDoadorEspolio;
	}

	/**
	 * Validators and observers from the constructor stay on the Codigo that existed then, so a
	 * Codigo passed here gets none of them from this class.
	 */
	public void setTipo(Codigo tipo) {
		this.tipo = tipo;
	}

	public Codigo getTipo() {
		return tipo;
	}
	
	public CPF getCpfBeneficiario(){
		return cpfBeneficiario;
	}

	/**
	 * Nothing checks for entries already present, so each call appends all five fields again.
	 */
	public void adicionaCamposParaPendencia() {
		camposPendencia.add(tipo);
		camposPendencia.add(cpfBeneficiario);
		camposPendencia.add(niDoadorEspolio);
		camposPendencia.add(nomeDoadorEspolio);
		camposPendencia.add(valor);
	}

	public void removeCamposParaPendencia() {
		camposPendencia.clear();
	}

	protected List recuperarListaCamposPendencia() {
		return camposPendencia;
	}

	public String getClasseFicha() {
		return PainelRendIsentos.class.getName();
	}

	public String getNomeAba() {
		return null;
	}
}
