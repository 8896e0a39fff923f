/*
 * Models a transfer row: a Titular or Dependente type, the beneficiary's CPF, the donor's CPF or
 * CNPJ held as an NI, the donor's name and a value. The constructor loads the type choices,
 * attaches validators to every field, adds a space-handling observer to the name and finally an
 * observer on the type that receives this item and the declaration. Unlike the gains and division
 * rows, it does not implement ItemQuadroBeneficiario. adicionaCamposParaPendencia adds four
 * fields, leaving the donor name out of the pendency list.
 */
package serpro.ppgd.irpf;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

public class ItemQuadroTransferenciaPatrimonial extends ObjetoNegocio implements ObjetoFicha {

	private Codigo tipo = new Codigo(this, "Beneficiário", new ArrayList());
	private NI niDoadorEspolio = new NI(this, "CPF/CNPJ do doador/espólio");
	private CPF cpfBeneficiario = new CPF(this, "CPF do beneficiário");
	private Alfa nomeDoadorEspolio = new Alfa(this, "Nome do doador/espólio", 60);
	private CampoValor valor = new CampoValor(this, "Valor");
	/**
	 * Obtained through super, so the base method supplies it; the override below later returns
	 * this same list.
	 */
	private List camposPendencia = super.recuperarListaCamposPendencia();

	public final static String TIPO_DEPENDENTE = "Dependente";
	public final static String TIPO_TITULAR = "Titular";

	public ItemQuadroTransferenciaPatrimonial(DeclaracaoIRPF declaracao) {
		PreenchedorCodigo preencher = new PreenchedorCodigo(tipo);
		preencher.add(TIPO_TITULAR).add(TIPO_TITULAR).EOL();
		preencher.add(TIPO_DEPENDENTE).add(TIPO_DEPENDENTE).EOL();
		preencher.aplicaAlteracoes();
		getTipo().addValidador(new Validacao((byte) 3, "Informe o tipo do beneficiário"));
		getTipo().addValidador(new ValidadorDependenteSemDependentes(this, (byte) 3, declaracao));
		getCpfBeneficiario().addValidador(new Validacao((byte) 3));
		getCpfBeneficiario().addValidador(new ValidadorCPF((byte) 3));
        getNiDoadorEspolio().addValidador(new Validacao((byte) 3));
        getNiDoadorEspolio().addValidador(new ValidadorNI((byte) 3));
        // Besides the basic and NI format checks, the donor NI gets a third validator that
        // receives this item, which lets it read the other fields of the same row.
        getNiDoadorEspolio().addValidador(new ValidadorCpfBeneficiarioPensao(this, (byte) 3));
        getNomeDoadorEspolio().addObservador(new ObservadorEspacosNormalizados());
        // Validacao is given level 2 here, while every other field in the row uses level 3.
        getNomeDoadorEspolio().addValidador(new Validacao((byte) 2));
        getValor().addValidador(new Validacao((byte) 3));
		getTipo().addObservador(new ObservadorTipoDependente(this, declaracao));
	}
	
	public Alfa getNomeDoadorEspolio() {
        return nomeDoadorEspolio;
    }
	
	public Valor getValor() {
        return valor;
    }
	
	public NI getNiDoadorEspolio() {
        return niDoadorEspolio;
    }

	/**
	 * Validators, observer and choices stay on the replaced Codigo; the new one starts without
	 * them.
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
	 * The donor name is not added, so its validator never places it in this list; repeated calls
	 * add duplicates.
	 */
	public void adicionaCamposParaPendencia() {
		camposPendencia.add(tipo);
		camposPendencia.add(cpfBeneficiario);
		camposPendencia.add(niDoadorEspolio);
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
	 * Returns the same panel class name as the other beneficiary rows.
	 */
	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos";
	}

	public String getNomeAba() {
		return null;
	}

}
