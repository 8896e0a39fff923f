package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * A year of income received from persons and from abroad, month by month, with the yearly total
 * of each column. An observer added to it also hears the months' values.
 */
public class RendPF extends ObjetoNegocio {

	private MesRendPF janeiro = new MesRendPF(0);

	private MesRendPF fevereiro = new MesRendPF(1);

	private MesRendPF marco = new MesRendPF(2);

	private MesRendPF abril = new MesRendPF(3);

	private MesRendPF maio = new MesRendPF(4);

	private MesRendPF junho = new MesRendPF(5);

	private MesRendPF julho = new MesRendPF(6);

	private MesRendPF agosto = new MesRendPF(7);

	private MesRendPF setembro = new MesRendPF(8);

	private MesRendPF outubro = new MesRendPF(9);

	private MesRendPF novembro = new MesRendPF(10);

	private MesRendPF dezembro = new MesRendPF(11);

	private Valor totalPessoaFisica = new Valor(this, "Total Pessoa F\u00edsica");

	private Valor totalExterior = new Valor(this, "Total Exterior");

	private Valor totalPrevidencia = new Valor(this, "Total Previd\u00eancia oficial");

	private Valor totalDependentes = new Valor(this, "Total Dependentes");

	private Valor totalPensao = new Valor(this, "Total Pens\u00e3o Aliment\u00edcia");

	private Valor totalLivroCaixa = new Valor(this, "Total Livro Caixa");

	private Valor totalDarfPago = new Valor(this, "Total Darf Pago c\u00f3d. 0190");

	public RendPF() {
		for (Valor v : new Valor[] { totalPessoaFisica, totalExterior, totalPrevidencia, totalDependentes, totalPensao, totalLivroCaixa,
				totalDarfPago }) {
			v.setReadOnly(true);
		}
		for (MesRendPF mes : getMeses()) {
			mes.addObservador(this);
		}
	}

	/** A month's value changed: the yearly totals follow. */
	@Override
	public void notifica(Object origem, String nomeCampo, Object antigo, Object novo) {
		Valor[] somas = new Valor[7];
		for (int i = 0; i < somas.length; i++) {
			somas[i] = new Valor();
		}
		for (MesRendPF mes : getMeses()) {
			somas[0].append('+', mes.getPessoaFisica());
			somas[1].append('+', mes.getExterior());
			somas[2].append('+', mes.getPrevidencia());
			somas[3].append('+', mes.getDependentes());
			somas[4].append('+', mes.getPensao());
			somas[5].append('+', mes.getLivroCaixa());
			somas[6].append('+', mes.getDarfPago());
		}
		totalPessoaFisica.setConteudo(somas[0]);
		totalExterior.setConteudo(somas[1]);
		totalPrevidencia.setConteudo(somas[2]);
		totalDependentes.setConteudo(somas[3]);
		totalPensao.setConteudo(somas[4]);
		totalLivroCaixa.setConteudo(somas[5]);
		totalDarfPago.setConteudo(somas[6]);
	}

	/** Observes the totals and every month's values. */
	@Override
	public void addObservador(Observador observador) {
		super.addObservador(observador);
		for (MesRendPF mes : getMeses()) {
			mes.addObservador(observador);
		}
	}

	@Override
	public void removeObservador(Observador observador) {
		super.removeObservador(observador);
		for (MesRendPF mes : getMeses()) {
			mes.removeObservador(observador);
		}
	}

	/** True when no month has a value. */
	@Override
	public boolean isVazio() {
		for (MesRendPF mes : getMeses()) {
			if (!mes.isVazio()) {
				return false;
			}
		}
		return true;
	}

	private MesRendPF[] getMeses() {
		return new MesRendPF[] { janeiro, fevereiro, marco, abril, maio, junho, julho, agosto, setembro, outubro, novembro, dezembro };
	}

	/** The month of the index, 0 (January) to 11 (December). */
	public MesRendPF getMesRendPFPorIndice(int indice) {
		return getMeses()[indice];
	}

	public MesRendPF getJaneiro() {
		return janeiro;
	}

	public MesRendPF getFevereiro() {
		return fevereiro;
	}

	public MesRendPF getMarco() {
		return marco;
	}

	public MesRendPF getAbril() {
		return abril;
	}

	public MesRendPF getMaio() {
		return maio;
	}

	public MesRendPF getJunho() {
		return junho;
	}

	public MesRendPF getJulho() {
		return julho;
	}

	public MesRendPF getAgosto() {
		return agosto;
	}

	public MesRendPF getSetembro() {
		return setembro;
	}

	public MesRendPF getOutubro() {
		return outubro;
	}

	public MesRendPF getNovembro() {
		return novembro;
	}

	public MesRendPF getDezembro() {
		return dezembro;
	}

	public Valor getTotalPessoaFisica() {
		return totalPessoaFisica;
	}

	public Valor getTotalExterior() {
		return totalExterior;
	}

	public Valor getTotalPrevidencia() {
		return totalPrevidencia;
	}

	public Valor getTotalDependentes() {
		return totalDependentes;
	}

	public Valor getTotalPensao() {
		return totalPensao;
	}

	public Valor getTotalLivroCaixa() {
		return totalLivroCaixa;
	}

	public Valor getTotalDarfPago() {
		return totalDarfPago;
	}
}
