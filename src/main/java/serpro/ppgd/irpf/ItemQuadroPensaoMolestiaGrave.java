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

/**
 * One line of the exempt-income table of pensions and retirement of serious-illness bearers: who
 * receives it (holder or dependent), the paying source and the amount.
 */
public class ItemQuadroPensaoMolestiaGrave extends ObjetoNegocio implements ObjetoFicha {

	public static final String TIPO_DEPENDENTE = "Dependente";

	public static final String TIPO_TITULAR = "Titular";

	private Codigo tipo = new Codigo(this, "Benefici\u00e1rio", new ArrayList());

	private CPF cpfBeneficiario = new CPF(this, "CPF do benefici\u00e1rio");

	private NI niEmpresa = new NI(this, "CPF/CNPJ da fonte pagadora");

	private Alfa nomeFonte = new Alfa(this, "Nome da fonte pagadora", 60);

	private CampoValor valor = new CampoValor(this, "Valor");

	private List camposPendencia = super.recuperarListaCamposPendencia();

	public ItemQuadroPensaoMolestiaGrave(DeclaracaoIRPF declaracao) {
		PreenchedorCodigo preenchedor = new PreenchedorCodigo(tipo);
		preenchedor.add(TIPO_TITULAR).add(TIPO_TITULAR).EOL();
		preenchedor.add(TIPO_DEPENDENTE).add(TIPO_DEPENDENTE).EOL();
		preenchedor.aplicaAlteracoes();
		tipo.addValidador(new Validacao((byte) 3, "Informe o tipo do benefici\u00e1rio"));
		tipo.addValidador(new ValidadorDependentePensaoMolestiaGrave(this, (byte) 3, declaracao));
		cpfBeneficiario.addValidador(new Validacao((byte) 3));
		cpfBeneficiario.addValidador(new ValidadorCPF((byte) 3));
		niEmpresa.addValidador(new Validacao((byte) 3));
		niEmpresa.addValidador(new ValidadorNI((byte) 3));
		niEmpresa.addValidador(new ValidadorCpfBeneficiarioIgualFontePagadora(this, (byte) 3));
		nomeFonte.addObservador(new ObservadorEspacosNormalizados());
		nomeFonte.addValidador(new Validacao((byte) 2));
		valor.addValidador(new Validacao((byte) 3));
		tipo.addObservador(new ObservadorCpfBeneficiarioPensaoMolestiaGrave(this, declaracao));
	}

	public Codigo getTipo() {
		return tipo;
	}

	public CPF getCpfBeneficiario() {
		return cpfBeneficiario;
	}

	public NI getNiEmpresa() {
		return niEmpresa;
	}

	public Alfa getNomeFonte() {
		return nomeFonte;
	}

	public Valor getValor() {
		return valor;
	}

	@Override
	protected List recuperarListaCamposPendencia() {
		return camposPendencia;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos";
	}

	public String getNomeAba() {
		return null;
	}
}
