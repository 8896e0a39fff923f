package serpro.ppgd.irpf.dividas;

import classes.Tabelas;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** A debt or real charge: code, description and the balance at the end of both years. */
public class Divida extends ObjetoNegocio implements ObjetoFicha {

	private Codigo codigo = new Codigo(this, "C\u00f3digo", Tabelas.obterCodigosDividas());

	private Alfa discriminacao = new Alfa(this, "Discrimina\u00e7\u00e3o", 512);

	private Valor valorExercicioAnterior = new Valor(this, "Situa\u00e7\u00e3o em 31/12 do ano anterior");

	private Valor valorExercicioAtual = new Valor(this, "Situa\u00e7\u00e3o em 31/12 do ano-calend\u00e1rio");

	public Divida() {
		discriminacao.addObservador(new ObservadorEspacosNormalizados());
	}

	public Codigo getCodigo() {
		return codigo;
	}

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Valor getValorExercicioAnterior() {
		return valorExercicioAnterior;
	}

	public Valor getValorExercicioAtual() {
		return valorExercicioAtual;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.dividas.PainelDividasLista";
	}

	public String getNomeAba() {
		return null;
	}
}
