package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.abrir;
import static serpro.ppgd.Testes.novoItem;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/** The checks and observers of 004 as the fichas of the declaration wire them. */
class ChecagensFichasTest {

	private DeclaracaoIRPF declaracao;

	@BeforeEach
	void novaDeclaracao() {
		declaracao = abrir();
	}

	/** The pendencies of the field: severity and text, "" when it has none. */
	private String pendencias(Informacao campo) {
		StringBuilder s = new StringBuilder();
		for (Pendencia p : (List<Pendencia>) FabricaUtilitarios.verificarPendencias(declaracao)) {
			if (p.getCampoInformacao() == campo) {
				s.append(p.getSeveridade()).append(' ').append(p.getMensagem()).append('\n');
			}
		}
		return s.toString();
	}

	@Test
	void rraOpcaoLimpaOsMesesEPensaoSegueOQuadro() {
		RendAcmTitular rra = novoItem(declaracao.getRendAcm().getColecaoRendAcmTitular());
		assertTrue(pendencias(rra.getOpcaoTributacao()).contains("3 Informe a op\u00e7\u00e3o pela forma de tributa\u00e7\u00e3o."));
		rra.getOpcaoTributacao().setConteudo(RendAcmTitular.OPCAO_EXCLUSIVA);
		rra.getNumMeses().setConteudo("2");
		assertEquals("", pendencias(rra.getOpcaoTributacao()));
		// the annual adjustment has no months
		rra.getOpcaoTributacao().setConteudo(RendAcmTitular.OPCAO_AJUSTE);
		assertTrue(rra.getNumMeses().isVazio());

		// the alimony paid is the total of the lines by alimentando; each line names one of the ficha
		ItemQuadroPensaoAlimenticia linha = novoItem(rra.getPensaoAlimenticiaQuadroAuxiliar());
		assertTrue(pendencias(rra.getPensaoAlimenticia()).contains("3 Informe o alimentando"));
		assertTrue(pendencias(rra.getPensaoAlimenticia()).contains("3 Informe o valor"));
		linha.getValor().setConteudo("300,00");
		linha.getAlimentando().setConteudo("MARIA");
		assertEquals("300,00", rra.getPensaoAlimenticia().formatado());
		assertEquals("3 O alimentando da pens\u00e3o aliment\u00edcia n\u00e3o est\u00e1 na ficha Alimentandos.\n", pendencias(rra.getPensaoAlimenticia()));
		Alimentando maria = novoItem(declaracao.getAlimentandos());
		maria.getNome().setConteudo("MARIA");
		assertEquals("", pendencias(rra.getPensaoAlimenticia()));
	}

	@Test
	void rraExclusivaPedeOsMeses() {
		RendAcmTitular rra = novoItem(declaracao.getRendAcm().getColecaoRendAcmTitular());
		rra.getOpcaoTributacao().setConteudo(RendAcmTitular.OPCAO_EXCLUSIVA);
		assertEquals("3 Informe o n\u00famero de meses.\n", pendencias(rra.getNumMeses()));
		rra.getNumMeses().setConteudo("2");
		assertEquals("", pendencias(rra.getNumMeses()));
		rra.getOpcaoTributacao().setConteudo(RendAcmTitular.OPCAO_AJUSTE);
		assertEquals("", pendencias(rra.getNumMeses()));
	}

	@Test
	void rendPJFontePagadoraInvalida() {
		RendPJTitular pj = novoItem(declaracao.getColecaoRendPJTitular());
		pj.getNIFontePagadora().setConteudo("11111111000100");
		assertEquals("3 O campo indicativo \"CPF/CNPJ da Fonte Pagadora\" est\u00e1 inv\u00e1lido.\n", pendencias(pj.getNIFontePagadora()));
	}

	@Test
	void saidaProcuradorEDatas() {
		declaracao = abrir(TipoDeclaracao.SAIDA, "39053344705");
		Saida saida = declaracao.getSaida();
		saida.getNomeProcurador().setConteudo("ESP\u00d3LIO DE JOAO");
		assertTrue(pendencias(saida.getNomeProcurador()).startsWith("3 Deve ser informado o nome sem a palavra"));
		assertEquals("3 Informe o CPF do procurador.\n", pendencias(saida.getCpfProcurador()));
		saida.getNomeProcurador().setConteudo("JOAO");
		saida.getCpfProcurador().setConteudo("52998224725");
		assertEquals("", pendencias(saida.getNomeProcurador()) + pendencias(saida.getCpfProcurador()));
		saida.getDtCondicaoResidente().setConteudo("01/02/" + (Integer.parseInt(ConstantesGlobais.ANO_BASE_SEGUINTE) + 1));
		assertTrue(pendencias(saida.getDtCondicaoResidente()).contains("3 Data inv\u00e1lida."));
	}

	@Test
	void dataDeAlienacaoDosGanhosDeCapital() {
		String ano = ConstantesGlobais.ANO_BASE;
		// espólio: not after the judicial decision of the partition
		declaracao = abrir(TipoDeclaracao.ESPOLIO, "52998224725");
		declaracao.getEspolio().getDtDecisaoJud().setConteudo("10/05/" + ano);
		ItemDadosBemImovel imovel = novoItem(declaracao.getGanhosDeCapital().getBensImoveis());
		imovel.getDadosApuracao().getDataAlienacao().setConteudo("11/05/" + ano);
		assertEquals("3 A data da aliena\u00e7\u00e3o n\u00e3o pode ser posterior \u00e0 data da decis\u00e3o judicial\n",
				pendencias(imovel.getDadosApuracao().getDataAlienacao()));
		imovel.getDadosApuracao().getDataAlienacao().setConteudo("10/05/" + ano);
		assertEquals("", pendencias(imovel.getDadosApuracao().getDataAlienacao()));

		// saída: inside the period of residence
		declaracao = abrir(TipoDeclaracao.SAIDA, "39053344705");
		declaracao.getSaida().getDtCondicaoResidente().setConteudo("01/03/" + ano);
		declaracao.getSaida().getDtCondicaoNaoResidente().setConteudo("30/09/" + ano);
		ItemDadosBemMovel movel = novoItem(declaracao.getGanhosDeCapital().getBensMoveis());
		movel.getDadosApuracao().getDataAlienacao().setConteudo("15/02/" + ano);
		assertTrue(pendencias(movel.getDadosApuracao().getDataAlienacao()).contains("anterior \u00e0 data da caracteriza\u00e7\u00e3o da condi\u00e7\u00e3o de residente"));
		ItemDadosPSocietarias quotas = novoItem(declaracao.getGanhosDeCapital().getParticipacoesSocietarias());
		quotas.getDataAlienacao().setConteudo("01/10/" + ano);
		assertTrue(pendencias(quotas.getDataAlienacao()).contains("posterior \u00e0 data da caracteriza\u00e7\u00e3o da condi\u00e7\u00e3o de n\u00e3o residente"));
		quotas.getDataAlienacao().setConteudo("30/09/" + ano);
		assertEquals("", pendencias(quotas.getDataAlienacao()));
	}

	@Test
	void modeloSimplificadoRecusadoNosTiposBeC() {
		IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.SIMPLIFICADA);
		assertEquals("", pendencias(id.getTipoDeclaracao()));
		id.getTipoDeclaracaoAES().setConteudo(TipoDeclaracao.TIPO_AES_C.getCodigo());
		assertTrue(pendencias(id.getTipoDeclaracao()).startsWith("3 Esta declara\u00e7\u00e3o (tipo B ou C) n\u00e3o pode"));
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.COMPLETA);
		assertEquals("", pendencias(id.getTipoDeclaracao()));
	}
}
