/*
 * Models one income row (beneficiary type, beneficiary CPF, paying-source NI and name, and a
 * value) and wires each field's validators and observers in the constructor. The declaration
 * passed in reaches only the tipo validator and the tipo observer. The pendency methods add or
 * clear the five fields in the list obtained from ObjetoNegocio, and getClasseFicha names the
 * exempt-income panel class.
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

public class ItemQuadroRendimentosNI extends ObjetoNegocio implements ObjetoFicha {
	private Codigo tipo = new Codigo(this, "Beneficiário", new ArrayList());
	private NI cnpjEmpresa = new NI(this, "CPF/CNPJ da fonte pagadora");
	private CPF cpfBeneficiario = new CPF(this, "CPF do beneficiário");
	private Alfa nomeFonte = new Alfa(this, "Nome da fonte pagadora", 60);
	private CampoValor valor = new CampoValor(this, "Valor");

	private List camposPendencia;

	public static final String TIPO_DEPENDENTE = "Dependente";
	public static final String TIPO_TITULAR = "Titular";

	public ItemQuadroRendimentosNI(DeclaracaoIRPF declaracaoIRPF) {
		super();
		// This uses ObjetoNegocio's implementation, not the override below, which returns this
		// field.
		camposPendencia = super.recuperarListaCamposPendencia();

		PreenchedorCodigo preenchedor = new PreenchedorCodigo(tipo);
		preenchedor.add(TIPO_TITULAR).add(TIPO_TITULAR).EOL();
		preenchedor.add(TIPO_DEPENDENTE).add(TIPO_DEPENDENTE).EOL();
		preenchedor.aplicaAlteracoes();

		// For tipo, the beneficiary CPF and the paying-source NI, a Validacao is registered before
		// the field-specific validator.
		getTipo().addValidador(
				new Validacao((byte) 3, "Informe o tipo do beneficiário")
				);
		
		getTipo().addValidador(
				new ValidadorTipoBeneficiarioRendimentosNI(
						this,
						(byte) 3,
						declaracaoIRPF)
				);
		
		getCpfBeneficiario().addValidador(
				new Validacao((byte) 3)
		);

		getCpfBeneficiario().addValidador(
				new ValidadorCPF((byte) 3)
		);
		
		getCnpjEmpresa().addValidador(
				new Validacao((byte) 3)
		);
		
		getCnpjEmpresa().addValidador(
				new ValidadorNiFontePagadora(
						this,
						(byte) 3
						)
				);
		
		getNomeFonte().addObservador(new ObservadorEspacosNormalizados()
		);
		
		// Severity 2 here, against 3 for every other validator in the constructor.
		getNomeFonte().addValidador(
				new Validacao((byte) 2)
		);
		
		getValor().addValidador(new Validacao((byte) 3));
		// This observer is attached last and, like the tipo validator, receives both this item and
		// the declaration.
		getTipo().addObservador(new ObservadorTipoBeneficiarioRendimentosNI(this, declaracaoIRPF));
	}

	public Alfa getNomeFonte() {
		return nomeFonte;
	}

	public Valor getValor() {
		return valor;
	}

	public NI getCnpjEmpresa() {
		return cnpjEmpresa;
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

	public void adicionaCamposParaPendencia() {
		camposPendencia.add(tipo);
		camposPendencia.add(cpfBeneficiario);
		camposPendencia.add(cnpjEmpresa);
		camposPendencia.add(nomeFonte);
		camposPendencia.add(valor);
	}

	/**
	 * This clears every entry in the list, not just the five added above.
	 */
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
