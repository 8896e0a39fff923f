package serpro.ppgd.irpf.ganhosdecapital;

import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ColecaoBensImoveis;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ColecaoBensMoveis;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ColecaoPSocietarias;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * The capital gains imported from GCAP: disposals of real estate, of movable assets and of
 * participations, the people who declared them and the tax withheld on the gains.
 */
public class GanhosDeCapital extends ObjetoNegocio {

	private ColecaoBensImoveis bensImoveis;

	private ColecaoBensMoveis bensMoveis;

	private ColecaoPSocietarias participacoesSocietarias;

	private ColecaoDeclarantesGCAP declarantes;

	private Valor totalImpostoRetidoFonteSobreGanhosCapital = new Valor(this, "Total do imposto retido na fonte sobre ganhos de capital");

	public GanhosDeCapital(DeclaracaoIRPF declaracao) {
		setFicha("Ganhos de Capital");
		bensImoveis = new ColecaoBensImoveis(declaracao);
		bensMoveis = new ColecaoBensMoveis(declaracao);
		participacoesSocietarias = new ColecaoPSocietarias(declaracao);
		declarantes = new ColecaoDeclarantesGCAP(declaracao);
		totalImpostoRetidoFonteSobreGanhosCapital.setReadOnly(true);
	}

	private Colecao[] getColecoesItens() {
		return new Colecao[] { bensImoveis, bensMoveis, participacoesSocietarias };
	}

	/** Removes the disposals of the CPF (and the declarant) from every list. */
	public void excluirItemPorCPF(String cpf) {
		for (Colecao colecao : getColecoesItens()) {
			for (Object item : new java.util.ArrayList<Object>(colecao.recuperarLista())) {
				if (((ItemDadosGCap) item).getCpf().naoFormatado().equals(cpf)) {
					colecao.remove(item);
				}
			}
		}
		for (Iterator<Object> i = ((List<Object>) (List) declarantes.recuperarLista()).iterator(); i.hasNext();) {
			if (((IdentificacaoDeclaranteGCAP) i.next()).getCpf().naoFormatado().equals(cpf)) {
				i.remove();
			}
		}
		atualizaNumeracaoItens();
		declarantes.calculaTotal();
	}

	/** True when some disposal was declared by the CPF. */
	public boolean existeItemPorCPF(String cpf) {
		for (Colecao colecao : getColecoesItens()) {
			for (Object item : colecao.recuperarLista()) {
				if (((ItemDadosGCap) item).getCpf().naoFormatado().equals(cpf)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True when some disposal was declared by the CPF for the same period of residence (a GCAP
	 * demonstrative already imported).
	 */
	public boolean existeItemPorCPFPeriodo(CPF cpf, Data inicioPermanencia, Data fimPermanencia) {
		for (Colecao colecao : getColecoesItens()) {
			for (Object item : colecao.recuperarLista()) {
				ItemDadosGCap gcap = (ItemDadosGCap) item;
				if (gcap.getCpf().naoFormatado().equals(cpf.naoFormatado())
						&& gcap.getDataInicioPermanencia().naoFormatado().equals(inicioPermanencia.naoFormatado())
						&& gcap.getDataFimPermanencia().naoFormatado().equals(fimPermanencia.naoFormatado())) {
					return true;
				}
			}
		}
		return false;
	}

	/** Numbers the disposals of each list from 1, in their order. */
	public void atualizaNumeracaoItens() {
		for (Colecao colecao : getColecoesItens()) {
			int numero = 1;
			for (Object item : colecao.recuperarLista()) {
				((ItemDadosGCap) item).getNumeroItem().setConteudo(String.valueOf(numero++));
			}
		}
	}

	/** True when some participation sold was of shares. */
	public boolean temAlienacaoDeAcoes() {
		for (ItemDadosPSocietarias item : (List<ItemDadosPSocietarias>) (List) participacoesSocietarias.recuperarLista()) {
			if ("A".equals(item.getEspecie().naoFormatado())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isVazio() {
		return bensImoveis.isVazio() && bensMoveis.isVazio() && participacoesSocietarias.isVazio();
	}

	/** Removes every disposal and declarant. */
	@Override
	public void clear() {
		for (Colecao colecao : getColecoesItens()) {
			colecao.clear();
		}
		declarantes.clear();
		declarantes.calculaTotal();
		totalImpostoRetidoFonteSobreGanhosCapital.clear();
	}

	public ColecaoBensImoveis getBensImoveis() {
		return bensImoveis;
	}

	public ColecaoBensMoveis getBensMoveis() {
		return bensMoveis;
	}

	public ColecaoPSocietarias getParticipacoesSocietarias() {
		return participacoesSocietarias;
	}

	public ColecaoDeclarantesGCAP getDeclarantes() {
		return declarantes;
	}

	public Valor getTotalImpostoRetidoFonteSobreGanhosCapital() {
		return totalImpostoRetidoFonteSobreGanhosCapital;
	}
}
