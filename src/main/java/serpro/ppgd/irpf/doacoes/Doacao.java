package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;
import classes.Tabelas;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/**
 * A donation: its code (incentive donations 40 to 46 reduce the tax within their caps), the
 * beneficiary, the amount paid and the part that is not deductible.
 */
public class Doacao extends ObjetoNegocio implements ObjetoFicha {

	private Codigo codigo = new Codigo(this, "C\u00f3digo", Tabelas.obterCodigosDoacoes());

	Alfa nomeBeneficiario = new Alfa(this, "Nome do benefici\u00e1rio", 60);

	NI niBeneficiario = new NI(this, "CPF/CNPJ do benefici\u00e1rio");

	private Valor valorPago = new Valor(this, "Valor pago");

	Valor parcelaNaoDedutivel = new Valor(this, "Parcela n\u00e3o dedut\u00edvel");

	transient IdentificadorDeclaracao identificadorDeclaracao;

	public Doacao(DeclaracaoIRPF declaracao) {
		identificadorDeclaracao = declaracao.getIdentificadorDeclaracao();
		codigo.addObservador(new BeneficiarioObservador(this));
		nomeBeneficiario.addObservador(new ObservadorEspacosNormalizados());
		codigo.addValidador(new CodigoDoacaoValidador(this, (byte) 3, Mensagens.getMensagem("doacao_codigo_branco")));
		nomeBeneficiario.addValidador(new BeneficiarioDoacaoValidador(this, (byte) 3));
		niBeneficiario.addValidador(new ValidadorNI((byte) 3));
		niBeneficiario.addValidador(new ValidadorCpfBeneficiario(this, (byte) 3));
		valorPago.addValidador(new ValidadorDoacaoBranco(this, (byte) 3));
		valorPago.addValidador(new ValidadorValorReembolsado(this, (byte) 3));
	}

	public Codigo getCodigo() {
		return codigo;
	}

	public Alfa getNomeBeneficiario() {
		return nomeBeneficiario;
	}

	public NI getNiBeneficiario() {
		return niBeneficiario;
	}

	public Valor getValorPago() {
		return valorPago;
	}

	public Valor getParcelaNaoDedutivel() {
		return parcelaNaoDedutivel;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.doacoes.PainelDoacoesLista";
	}

	public String getNomeAba() {
		return null;
	}
}
