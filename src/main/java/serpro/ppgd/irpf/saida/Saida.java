package serpro.ppgd.irpf.saida;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/**
 * The departure ficha: when the holder became a non-resident (and, if during the year, when he had
 * become a resident), and the attorney who represents him in the country. Monthly income outside
 * the period of residence is cleared.
 */
public class Saida extends ObjetoNegocio implements ObjetoFicha {

	transient IdentificadorDeclaracao identificadorDeclaracao;

	Data dtCondicaoNaoResidente = new Data(this, "Data da caracteriza\u00e7\u00e3o da condi\u00e7\u00e3o de n\u00e3o residente");

	Data dtCondicaoResidente = new Data(this, "Data da caracteriza\u00e7\u00e3o da condi\u00e7\u00e3o de residente");

	private CPF cpfProcurador = new CPF(this, "CPF do procurador");

	private Alfa nomeProcurador = new Alfa(this, "Nome do procurador", 60);

	private Alfa endProcurador = new Alfa(this, "Endere\u00e7o do procurador", 70);

	public Saida(DeclaracaoIRPF declaracao) {
		identificadorDeclaracao = declaracao.getIdentificadorDeclaracao();
		setFicha("Sa\u00edda Definitiva do Pa\u00eds");
		nomeProcurador.addObservador(new ObservadorEspacosNormalizados());
		endProcurador.addObservador(new ObservadorEspacosNormalizados());
		if (identificadorDeclaracao.isSaida()) {
			dtCondicaoNaoResidente.addValidador(new NonResidenceDateValidator(this, (byte) 3));
			dtCondicaoNaoResidente.addValidador(new CalendarYearValidator((byte) 3));
			dtCondicaoResidente.addValidador(new ResidenceDateValidator(this, (byte) 3));
			dtCondicaoResidente.addValidador(new CalendarYearValidator((byte) 3));
			dtCondicaoResidente.addValidador(new ResidenceDateOrderValidator(this, (byte) 3));
			nomeProcurador.addValidador(new EstateNameValidator(this, (byte) 3));
			cpfProcurador.addValidador(new ProxyRequiredValidator(this, (byte) 3));
			cpfProcurador.addValidador(new ValidadorCPF((byte) 3));
			cpfProcurador.addValidador(new ProxyCpfSameValidator(this, (byte) 3));
			dtCondicaoNaoResidente.addObservador(new MonthlyIncomeClearer(this, declaracao));
			dtCondicaoResidente.addObservador(new RendPFMonthClearer(this, declaracao));
		}
	}

	public Data getDtCondicaoNaoResidente() {
		return dtCondicaoNaoResidente;
	}

	public Data getDtCondicaoResidente() {
		return dtCondicaoResidente;
	}

	public CPF getCpfProcurador() {
		return cpfProcurador;
	}

	public Alfa getNomeProcurador() {
		return nomeProcurador;
	}

	public Alfa getEndProcurador() {
		return endProcurador;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.saida.PainelSaida";
	}

	public String getNomeAba() {
		return null;
	}
}
