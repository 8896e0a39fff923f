package serpro.ppgd.itr.gui;
/* SCRATCH placeholder */
public class GerenciadorNavegacaoItr { public static serpro.ppgd.itr.declaracao.DeclaracaoITR getDeclaracao() { return serpro.ppgd.itr.ITRFacade.getDeclaracaoAberta(); } }
