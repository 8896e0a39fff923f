package serpro.ppgd.irpf.eca;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * The ECA donations made in the declaration, with what they may still take from the tax: the
 * amount still available, the amount accepted (net) and the amount donated (gross).
 */
public class ColecaoEstatutoCriancaAdolescente extends Colecao {

	Valor valorDisponivelDoacao = new Valor(this, "Valor dispon\u00edvel para doa\u00e7\u00e3o");

	Valor totalDeducaoIncentivoLiquido = new Valor(this, "Total da dedu\u00e7\u00e3o de incentivo (l\u00edquido)");

	Valor totalDeducaoIncentivoBruto = new Valor(this, "Total das doa\u00e7\u00f5es");

	public ColecaoEstatutoCriancaAdolescente(DeclaracaoIRPF declaracao) {
		super(EstatutoCriancaAdolescente.class.getName());
		setFicha("Doa\u00e7\u00f5es Diretamente na Declara\u00e7\u00e3o - ECA");
		valorDisponivelDoacao.setReadOnly(true);
		totalDeducaoIncentivoLiquido.setReadOnly(true);
		totalDeducaoIncentivoBruto.setReadOnly(true);
		totalDeducaoIncentivoBruto.addValidador(new DonationLimitValidator(this, (byte) 3));
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new EstatutoCriancaAdolescente(this);
	}

	/** True when two donations go to the same fund. */
	public boolean existeMaisDeUmaDoacaoParaMesmoFundo() {
		List<EstatutoCriancaAdolescente> itens = (List<EstatutoCriancaAdolescente>) (List) recuperarLista();
		for (int i = 0; i < itens.size(); i++) {
			for (int j = i + 1; j < itens.size(); j++) {
				String cnpj = itens.get(i).getCnpjFundo().naoFormatado();
				if (!cnpj.isEmpty() && cnpj.equals(itens.get(j).getCnpjFundo().naoFormatado())) {
					return true;
				}
			}
		}
		return false;
	}

	/** True when a donation lacks its fund or its value. */
	public boolean existeDoacaoComDadosIncompletos() {
		for (EstatutoCriancaAdolescente eca : (List<EstatutoCriancaAdolescente>) (List) recuperarLista()) {
			if (eca.getCnpjFundo().isVazio() || eca.getValor().isVazio()) {
				return true;
			}
		}
		return false;
	}

	/** True when no donation has a value. */
	public boolean todasDoacoesZeradas() {
		for (EstatutoCriancaAdolescente eca : (List<EstatutoCriancaAdolescente>) (List) recuperarLista()) {
			if (!eca.getValor().isVazio()) {
				return false;
			}
		}
		return true;
	}

	public Valor getValorDisponivelDoacao() {
		return valorDisponivelDoacao;
	}

	public Valor getTotalDeducaoIncentivoLiquido() {
		return totalDeducaoIncentivoLiquido;
	}

	public Valor getTotalDeducaoIncentivoBruto() {
		return totalDeducaoIncentivoBruto;
	}
}
