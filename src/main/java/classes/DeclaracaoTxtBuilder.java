package classes;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.aquisicaoalienacao.InformacaoAquisicaoAlienacao;
import serpro.ppgd.itr.aquisicaoalienacao.InformacaoDesapropriacao;
import serpro.ppgd.itr.atividadeextrativa.ItemAtividadeExtrativa;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * Monta os registros F2, F3x e F6xx do arquivo da declaração (leiaute ARQ_ITR), na forma em que
 * DeclaracaoTxtMapper os lê de volta.
 */
public final class DeclaracaoTxtBuilder {

	/**
	 * F2: o primeiro registro é o próprio declarante com o seu percentual; os seguintes são os
	 * demais condôminos. Só há registros F2 quando o imóvel pertence a condomínio.
	 */
	public List montaRegistrosF2(DeclaracaoITR itr) {
		List lista = new Vector();
		if (!Logico.SIM.equals(itr.getImovel().getPertenceCondominio().naoFormatado())) {
			return lista;
		}
		String nirf = itr.getIdentificadorDeclaracao().getNirf().naoFormatado();
		RegistroTxt ficha = new RegistroTxt("ARQ_ITR", "F2");
		ficha.fieldByName("TIPO").set("F2");
		ficha.fieldByName("NIRF").set(nirf);
		ficha.fieldByName("CPFCNPJ CONDOMINO").set(itr.getContribuinte().getNi().naoFormatado());
		ficha.fieldByName("NOME CONDOMINO").set(
				UtilitariosString.retiraCaracteresEspeciais(itr.getContribuinte().getNomeContribuinte().naoFormatado()).trim());
		ficha.fieldByName("PERCENTUAL").set(itr.getContribuinte().getParticCondominio());
		lista.add(ficha);
		for (Iterator it = itr.getDemaisCondominos().recuperarLista().iterator(); it.hasNext();) {
			Condomino condomino = (Condomino) it.next();
			if (condomino.getNi().isVazio() && condomino.getNome().isVazio()) {
				continue;
			}
			ficha = new RegistroTxt("ARQ_ITR", "F2");
			ficha.fieldByName("TIPO").set("F2");
			ficha.fieldByName("NIRF").set(nirf);
			ficha.fieldByName("CPFCNPJ CONDOMINO").set(condomino.getNi().naoFormatado());
			ficha.fieldByName("NOME CONDOMINO").set(UtilitariosString.retiraCaracteresEspeciais(condomino.getNome().naoFormatado()).trim());
			ficha.fieldByName("PERCENTUAL").set(condomino.getPercentual());
			lista.add(ficha);
		}
		return lista;
	}

	/** F31: aquisições totais. */
	public List montaRegistrosF31(DeclaracaoITR itr) {
		return montaRegistrosAquisicao("F31", itr.getAquisicaoAlienacao().getAquisicaoTotal());
	}

	/** F32: aquisições parciais. */
	public List montaRegistrosF32(DeclaracaoITR itr) {
		return montaRegistrosAquisicao("F32", itr.getAquisicaoAlienacao().getAquisicaoParcial());
	}

	/** F33: alienações parciais. */
	public List montaRegistrosF33(DeclaracaoITR itr) {
		return montaRegistrosAquisicao("F33", itr.getAquisicaoAlienacao().getAlienacaoParcial());
	}

	/** O campo NIRF dos registros F31 a F33 traz o NIRF do imóvel do alienante ou adquirente. */
	private static List montaRegistrosAquisicao(String tipo, Colecao colecao) {
		List lista = new Vector();
		for (Iterator it = colecao.recuperarLista().iterator(); it.hasNext();) {
			InformacaoAquisicaoAlienacao info = (InformacaoAquisicaoAlienacao) it.next();
			if (info.isVazio()) {
				continue;
			}
			RegistroTxt ficha = new RegistroTxt("ARQ_ITR", tipo);
			ficha.fieldByName("TIPO").set(tipo);
			ficha.fieldByName("NIRF").set(info.getNirfImovelAlienanteAdquirente().naoFormatado());
			ficha.fieldByName("DATA").set(info.getData().naoFormatado());
			ficha.fieldByName("AREA").set(info.getArea());
			ficha.fieldByName("CPFCNPJ ALIENANTE").set(info.getNiAlienanteAdquirente().naoFormatado());
			lista.add(ficha);
		}
		return lista;
	}

	/** F34: desapropriações e doações ao poder público. */
	public static List montaRegistrosF34(DeclaracaoITR itr) {
		List lista = new Vector();
		String nirf = itr.getIdentificadorDeclaracao().getNirf().naoFormatado();
		for (Iterator it = itr.getAquisicaoAlienacao().getDesapropriacao().recuperarLista().iterator(); it.hasNext();) {
			InformacaoDesapropriacao info = (InformacaoDesapropriacao) it.next();
			if (info.isVazio()) {
				continue;
			}
			RegistroTxt ficha = new RegistroTxt("ARQ_ITR", "F34");
			ficha.fieldByName("TIPO").set("F34");
			ficha.fieldByName("NIRF").set(nirf);
			ficha.fieldByName("DATA").set(info.getData().naoFormatado());
			ficha.fieldByName("AREA").set(info.getArea());
			ficha.fieldByName("CNPJ_DESAPROPRIANTE").set(info.getCnpjDesaproprianteAdquirente().naoFormatado());
			lista.add(ficha);
		}
		return lista;
	}

	/** Registro de um produto da atividade extrativa (F601 a F609). */
	public static RegistroTxt montaRegistroExtrativo(String tipo, ItemAtividadeExtrativa item, IdentificadorDeclaracao id) {
		RegistroTxt ficha = new RegistroTxt("ARQ_ITR", tipo);
		ficha.fieldByName("TIPO").set(tipo);
		ficha.fieldByName("NIRF").set(id.getNirf().naoFormatado());
		ficha.fieldByName("AREA PLANTADA").set(item.getArea());
		ficha.fieldByName("QTD PRODUZIDA").set(item.getQtdProduzida());
		ficha.fieldByName("RENDIMENTO MINIMO").set(item.getRendMinimo());
		ficha.fieldByName("AREA CALCULADA").set(item.getAreaCalculada());
		ficha.fieldByName("AREA ACEITA").set(item.getAreaAceita());
		return ficha;
	}
}
